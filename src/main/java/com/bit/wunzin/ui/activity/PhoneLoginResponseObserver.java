/*
 * Observes phone-login responses for a PhoneLoginActivity, with kind choosing how the value is
 * read. Kind 0 treats it as a BaseResponse and, on result 1, returns the phone number to the
 * caller and finishes. Any other kind treats it as an OtpResponse and, on result 1, stores the OTP
 * id and phone number, switches the screen to code entry and starts SMS listening, handing
 * keyword, length and a callback to SMSBroadcastReceiver.
 */
package com.bit.wunzin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.media.session.F_2;
import androidx.lifecycle.Observer;

import apis.ApiDefinition;
import app.core.AppUtils;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.OtpResponse;
import com.bit.wunzin.receiver.SMSBroadcastReceiver;
import retriever.ClientOptions;
import retriever.ClientOptionsHolder;
import retriever.ClientSettings;
import sms.SmsApis;
import smsclient.SmsCodeClient;
import tasks.MainThreadExecutor;
import tasks.PendingTask;
import com.bit.obtano.ui.activity.PhoneLoginActivity;

public final class PhoneLoginResponseObserver implements Observer {

    /**
     * 0 reads a BaseResponse and every other value an OtpResponse, so the observed LiveData must
     * carry the matching type.
     */
    public final int kind;

    public final PhoneLoginActivity activity;

    public PhoneLoginResponseObserver(PhoneLoginActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                BaseResponse response = (BaseResponse) obj;
                PhoneLoginActivity activity = this.activity;
                // A null value is ignored entirely, leaving progressDialog untouched.
                if (response != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    int status = response.getResult();
                    String message = response.getMessage();
                    // Result 1 returns RESULT_OK with "phone_number" taken from
                    // activity.phoneNumber; any other result toasts the server message after
                    // formatText.
                    if (status == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("phone_number", activity.phoneNumber);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        Toast.makeText(activity, AppUtils.formatText(activity.userSession, message), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                OtpResponse response = (OtpResponse) obj;
                PhoneLoginActivity activity = this.activity;
                if (response != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    // A result other than 1 does nothing beyond the C() call, so the phone input
                    // stays enabled.
                    if (response.getResult() == 1) {
                        activity.otpToken = response.getOtpId();
                        String keyword = response.getSmsKeyword();
                        int codeLength = response.getCodeLength();
                        // phoneNumber is overwritten from the response, so kind 0 later returns
                        // the number from this response.
                        activity.phoneNumber = response.getPhoneNumber();
                        ((EditText) activity.binding.phoneInput).setEnabled(false);
                        ((TextView) activity.binding.sendButton).setVisibility(View.GONE);
                        ((LinearLayout) activity.binding.otpLayout).setVisibility(View.VISIBLE);
                        // Start listening for the incoming verification SMS.
                        ClientOptions options = ClientOptionsHolder.NONE;
                        ClientSettings settings = ClientSettings.DEFAULT;
                        ApiDefinition api = SmsApis.RETRIEVER;
                        // Success and failure listeners are attached after startListening returns,
                        // and the success listener runs on MainThreadExecutor.INSTANCE.
                        PendingTask task = new SmsCodeClient(activity, activity, api, options, settings).startListening();
                        ActivityCallbacks onSuccess = new ActivityCallbacks(12);
                        task.addSuccessListener(MainThreadExecutor.INSTANCE, onSuccess);
                        task.addFailureListener(new ActivityCallbacks(13));
                        PhoneLoginCallbacks onCodeReceived = new PhoneLoginCallbacks(activity, 2);
                        // keyword, codeLength and listener are static fields on the receiver, so
                        // each successful OTP response replaces whatever an earlier one set.
                        SMSBroadcastReceiver.keyword = keyword;
                        SMSBroadcastReceiver.codeLength = codeLength;
                        SMSBroadcastReceiver.listener = onCodeReceived;
                    }
                }
            }
        }
    }
}
