// Stand-in for the Facebook SDK's CallbackManager implementation (com.facebook.internal.CallbackManagerImpl) under the name
// the shrunk build gave it (src/main/java/app/request/ActivityResultDispatcher.java, the recovered copy, stays out of the
// build): activity results are handed to the callback kept for their request code.
package app.request;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class ActivityResultDispatcher implements CallbackManager {
    public final Map<Integer, CallbackManager.ResultCallback> callbacks = new HashMap<>();

    /** False when no callback is kept for the request code. */
    public boolean dispatch(int requestCode, int resultCode, Intent data) {
        CallbackManager.ResultCallback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return dispatch(requestCode, resultCode, data);
    }
}
