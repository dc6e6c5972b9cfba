/*
 * Receives LiveData results for LoginActivity, with type choosing how each value is read. Type 0
 * treats the value as a UserProfile. On result 1 the profile is returned to the caller through
 * setResult and the activity finishes; otherwise the formatted server message is shown in a
 * dialog. Any other type treats the value as a MessageResponse and only shows its message. Null
 * values are ignored.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.support.v4.media.session.F_2;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.MessageResponse;
import com.bit.obtano.model.response.UserProfile;

import app.core.AppUtils;
import widget.MessageDialog;

public final class LoginResultObserver implements Observer {
    public final LoginActivity activity;
    public final int type;

    public LoginResultObserver(final LoginActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final LoginActivity loginActivity = activity;
        switch (type) {
            case 0: {
                final UserProfile userProfile = (UserProfile) o;
                // A null value skips everything, including the call on the progress helper.
                if (userProfile != null) {
                    final F_2 progressDialog = loginActivity.progressDialog;
                    if (progressDialog != null) {
                        // The helper field can be null, so C is called only when it exists.
                        progressDialog.C();
                    }
                    final int result = userProfile.getResult();
                    // The message is formatted before the branch, but only the failure path shows
                    // it.
                    final String formatMessage = AppUtils.formatMessage(loginActivity.session, userProfile.getMessage());
                    // Example: result 1 closes the screen with result code -1 and the profile
                    // under response_login. A result of 0, or any other value, keeps the user here
                    // and shows the message.
                    if (result == 1) {
                        final Intent intent = new Intent();
                        intent.putExtra("response_login", userProfile);
                        loginActivity.setResult(-1, intent);
                        loginActivity.finish();
                    } else {
                        new MessageDialog(loginActivity, true, loginActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(4)).showDialog(formatMessage);
                    }
                }
                break;
            }
            default: {
                // The cast means non-null values for this type must be MessageResponse instances;
                // any other object throws ClassCastException.
                final BaseResponse response = (MessageResponse) o;
                if (response != null) {
                    final F_2 progressDialog = loginActivity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.C();
                    }
                    final String formatMessage = AppUtils.formatMessage(loginActivity.session, response.getMessage());
                    new MessageDialog(loginActivity, true, loginActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(5)).showDialog(formatMessage);
                }
                break;
            }
        }
    }
}
