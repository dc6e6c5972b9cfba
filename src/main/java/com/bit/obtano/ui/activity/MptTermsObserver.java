/*
 * Handles the answer to the terms screen's OTP request. The progress dialog is closed, a null
 * answer is dropped, and the server message is formatted with the user's session. On result 1, an
 * SmsCodeDialog shows that message and hands the typed code to an OtpVerifyCallback built with
 * this observer's kind. Any other result shows the message with an OK button.
 */
package com.bit.obtano.ui.activity;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.EmptyResponse3;
import com.bit.wunzin.ui.activity.ActivityCallbacks;

import app.core.AppUtils;
import app.ui.PlayerController;
import app.ui.SmsCodeDialog;

/**
 * Answers of the MPT terms screen. Kind 2: the OTP request of subscribe(); when the server sent
 * the code, the code dialog opens and OtpVerifyCallback (its MPT branch) verifies what is typed,
 * otherwise the server message is shown.
 */
public final class MptTermsObserver implements Observer {

    public final MptTermsAndConditionsActivity activity;
    public final int kind;

    public MptTermsObserver(MptTermsAndConditionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        MptTermsAndConditionsActivity activity = this.activity;
        // progressDialog may be null when none was shown. It is closed before the null check, so a
        // failed request also clears it.
        if (activity.progressDialog != null) {
            activity.progressDialog.C();
        }
        EmptyResponse3 response = (EmptyResponse3) value;
        if (response == null) {
            return;
        }
        String message = AppUtils.formatText(activity.userSession, response.getMessage() == null ? "" : response.getMessage());
        if (response.getResult() == 1) {
            SmsCodeDialog dialog = new SmsCodeDialog(activity, activity.userSession);
            dialog.message = message;
            // The OTP answer carries no transaction id, so none is sent back with the code.
            dialog.otpCallback = new OtpVerifyCallback(activity, null, kind);
            dialog.showDialog();
        } else {
            new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new ActivityCallbacks(7))
                    .showDialog(message);
        }
    }
}
