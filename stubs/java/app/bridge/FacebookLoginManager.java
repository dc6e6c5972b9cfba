// Stand-in for the Facebook Login SDK's LoginManager (com.facebook.login.LoginManager) under the name the shrunk build gave it.
// There is no Facebook app or site to sign in with on the host, so every login ends cancelled.
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class FacebookLoginManager extends LoginManager {
    private static FacebookLoginManager instance;

    public static synchronized FacebookLoginManager getInstance() {
        if (instance == null) {
            instance = new FacebookLoginManager();
        }
        return instance;
    }

    /** Forgets the signed-in user (there never is one here). */
    public void reset() {
        logOut();
    }

    /**
     * Hands a login activity result to the callback: OK with data would carry a result, which the
     * stand-in never gets; CANCELED, or OK without data, is a cancel.
     */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (callback == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Always onError here, even for a good result; LoginManager instead reads the result
            // from the data and can call onSuccess.
            callback.onError(new FacebookException("Facebook login is not available"));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
