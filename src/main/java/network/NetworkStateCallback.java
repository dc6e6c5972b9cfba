/*
 * A lost flag makes the back-online toast appear only after a loss, not when a network first
 * becomes available on registration.
 */
package network;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.widget.Toast;

import com.bit.obtano.R;

/**
 * Network callback of the screens (kind 1: registered by BaseActivity while a screen is in front):
 * tells the user when the connection is lost, and again when it is back.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final int kind;
    public final Activity activity;
    private boolean lost;

    public NetworkStateCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLost(Network network) {
        lost = true;
        show(R.string.no_internet);
    }

    @Override
    public void onAvailable(Network network) {
        if (lost) {
            lost = false;
            show(R.string.msg_back_online);
        }
    }

    /**
     * A finishing activity gets no toast.
     */
    private void show(int message) {
        if (activity.isFinishing()) {
            return;
        }
        // Network callbacks arrive off the main thread, so the toast is posted to the UI thread.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
