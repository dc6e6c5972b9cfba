// Stand-in for the Facebook Login SDK (com.facebook.login.widget.LoginButton), not served by any registry: a button that starts a
// login through the LoginManager stand-in, which always cancels.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import app.bridge.FacebookLoginManager;
import app.request.RequestCodeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
    private final List<String> permissions = new ArrayList<>();

    /** The callback manager the login result goes to (set by the host screen); null until then. */
    public sdk.ActivityResultHandler u;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Continue with Facebook");
        // A click always starts a login here; the SDK's button, when someone is signed in, shows a
        // log-out label and offers to log out instead.
        setOnClickListener(v -> logIn());
    }

    public void setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    public void setPermissions(String... permissions) {
        setPermissions(Arrays.asList(permissions));
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public FacebookLoginManager getLoginManager() {
        return FacebookLoginManager.getInstance();
    }

    /**
     * No Facebook app answers on the host: with a callback manager set, the login result comes
     * back to it at once as cancelled (as the SDK's login activity returns it); otherwise the
     * login manager's callback is told.
     */
    private void logIn() {
        if (u != null) {
            u.onActivityResult(RequestCodeType.Login.toRequestCode(), Activity.RESULT_CANCELED, null);
        } else {
            getLoginManager().logInWithReadPermissions(findActivity(getContext()), permissions);
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        getLoginManager().registerCallback(callbackManager, callback);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
