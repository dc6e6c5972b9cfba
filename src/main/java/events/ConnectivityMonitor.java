/*
 * Keeps a process-wide online flag fed by the default-network callback, and posts a failure
 * message when that network drops. attach is synchronized and both flags are volatile because the
 * callback and the readers of isOnline may run on different threads.
 */
package events;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;

import app.core.PaymentResult;

/**
 * Watches the device's network once the first screen starts. When the connection is lost it posts
 * a failure {@link MessageEvent} on the default EventBus, so the screen in front can tell the user.
 */
public final class ConnectivityMonitor {

    private static volatile boolean registered;
    private static volatile boolean online = true;

    private ConnectivityMonitor() {
    }

    /** Registers the monitor once for the whole app; later calls do nothing. */
    public static synchronized void attach(Context context) {
        if (registered) {
            return;
        }
        // The service is taken from the application context, so the registration is tied to the
        // process and not to the screen that called attach.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // registerDefaultNetworkCallback needs API 24. Below that, or when the service is missing,
        // registered stays false and online stays true, so every later attach checks again.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        registered = true;
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                online = true;
            }

            @Override
            public void onLost(Network network) {
                online = false;
                EventBus.getDefault().post(new MessageEvent("No internet connection", PaymentResult.FAILED));
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // A network that is up but lacks the internet capability sets the flag to false
                // without posting any message.
                online = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        });
    }

    /** False after the default network was lost, until another one is available. */
    public static boolean isOnline() {
        return online;
    }
}
