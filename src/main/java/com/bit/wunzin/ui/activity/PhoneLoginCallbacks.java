/*
 * Receives a code from the SMS receiver and writes it into the phone-login activity's OTP input
 * through the activity's view binding.
 */
package com.bit.wunzin.ui.activity;

import android.widget.EditText;

import com.bit.obtano.ui.activity.PhoneLoginActivity;

/**
 * Phone-login callbacks; kind 2 receives the code read from the login SMS and puts it into the
 * OTP field, ready for the user to submit.
 */
public final class PhoneLoginCallbacks implements sms.SmsCodeListener {

    public final PhoneLoginActivity activity;
    public final int kind;

    public PhoneLoginCallbacks(PhoneLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCodeReceived(String code) {
        // When the code or the binding is null, the code is dropped and the field is left
        // untouched.
        if (code == null || activity.binding == null) {
            return;
        }
        EditText otpInput = (EditText) activity.binding.otpInput;
        otpInput.setText(code);
        // Moves the cursor to the end of the inserted code, for example position 6 for a six-digit
        // code.
        otpInput.setSelection(code.length());
    }
}
