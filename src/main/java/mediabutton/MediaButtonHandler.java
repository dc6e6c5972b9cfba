/*
 * Forwards a media button broadcast to a media session once a browser connection is made. On
 * connect it builds a controller from the session token, dispatches the key event carried by the
 * intent, then ends. A suspended or failed connection just ends. Ending disconnects the browser
 * and finishes the broadcast's pending result, so holder must be set before any callback runs.
 */
package mediabutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.KeyEvent;

public final class MediaButtonHandler extends MediaBrowserCompat.ConnectionCallback {

    public final Context context;

    public final BroadcastReceiver.PendingResult pendingResult;

    public final Intent intent;

    public MediaBrowserCompat holder;

    public MediaButtonHandler(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnected() {
        MediaControllerCompat controller = new MediaControllerCompat(this.context, this.holder.getSessionToken());
        KeyEvent keyEvent = (KeyEvent) this.intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        // A missing key event extra throws here instead of dispatching.
        if (keyEvent == null) {
            throw new IllegalArgumentException("KeyEvent may not be null");
        }
        controller.dispatchMediaButtonEvent(keyEvent);
        finish();
    }

    @Override
    public final void onConnectionSuspended() {
        finish();
    }

    @Override
    public final void onConnectionFailed() {
        finish();
    }

    // Disconnects from the browser service, then finishes the pending broadcast.
    private void finish() {
        this.holder.disconnect();
        this.pendingResult.finish();
    }
}
