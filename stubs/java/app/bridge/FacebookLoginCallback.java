// Stand-in for the Facebook Login SDK's per-request callback (the one LoginManager.registerCallback puts into the
// CallbackManager), under the name the shrunk build gave it: routes the login activity result to the login callback.
package app.bridge;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements CallbackManager.ResultCallback, app.request.ResultCallback {
    public final FacebookLoginManager loginManager;
    public final FacebookCallback<LoginResult> callback;

    public FacebookLoginCallback(FacebookLoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }

    @Override
    public boolean onResult(Intent data, int resultCode) {
        return onActivityResult(resultCode, data);
    }
}
