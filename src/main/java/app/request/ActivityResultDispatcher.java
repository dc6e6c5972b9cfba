/*
 * Routes an activity result by request code. The instance's own listeners map is checked first,
 * then the class-wide sharedListeners map, which is read under LOCK. A ResultCallback found in
 * either map receives the intent and result code, and the call reports true; a code found in
 * neither map reports false.
 */
package app.request;

import android.content.Intent;

import java.util.HashMap;

import sdk.ActivityResultHandler;

public final class ActivityResultDispatcher implements ActivityResultHandler {
    /**
     * Held while sharedListeners is read, since that map is shared by every dispatcher.
     */
    public static final MonitorLock LOCK = new MonitorLock(0);
    public static final HashMap sharedListeners = new HashMap();
    public final HashMap listeners;
    // The login screen puts its callbacks in under this name; it is the same map.
    public final HashMap callbacks;

    public ActivityResultDispatcher() {
        this.listeners = new HashMap();
        this.callbacks = this.listeners;
    }

    // The login screen's name for onActivityResult.
    public final boolean dispatch(int requestCode, int resultCode, Intent intent) {
        return onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The int request code is boxed to an Integer for the lookup, so entries must use Integer
        // keys. The instance map is read without any lock.
        ResultCallback listener = (ResultCallback) listeners.get(requestCode);
        if (listener != null) {
            listener.onResult(intent, resultCode);
        } else {
            synchronized (LOCK) {
                listener = (ResultCallback) sharedListeners.get(requestCode);
            }
            if (listener != null) {
                listener.onResult(intent, resultCode);
            } else {
                return false;
            }
        }
        return true;
    }
}
