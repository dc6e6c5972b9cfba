/*
 * Passes a code from the SMS receiver into the verification activity's OTP field through its view
 * binding.
 */
package com.bit.wunzin.ui.activity;

import android.widget.EditText;

/**
 * Verification-screen SMS listener; kind 3 puts the code read from the SMS into the OTP field of
 * VerifyWaitingActivity, ready for the user to submit.
 */
public final class SmsCodeListener implements sms.SmsCodeListener {

    public final VerifyWaitingActivity activity;
    public final int kind;

    public SmsCodeListener(VerifyWaitingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCodeReceived(String code) {
        // When the code or the binding is null, the code is dropped.
        if (code == null || activity.binding == null) {
            return;
        }
        EditText otpInput = (EditText) activity.binding.otpInput;
        otpInput.setText(code);
        // Places the cursor after the last digit, so typing continues at the end.
        otpInput.setSelection(code.length());
    }
}
