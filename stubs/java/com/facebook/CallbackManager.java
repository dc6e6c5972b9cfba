// Stand-in for the Facebook Login SDK (com.facebook.CallbackManager), not served by any registry: hands activity results to the
// login callbacks registered with it.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface ResultCallback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, ResultCallback> callbacks = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Nothing ever fills the map, so this always returns false; the SDK's manager
                    // hands each result to the callback registered for its request code.
                    ResultCallback callback = callbacks.get(requestCode);
                    return callback != null && callback.onActivityResult(resultCode, data);
                }
            };
        }
    }
}
