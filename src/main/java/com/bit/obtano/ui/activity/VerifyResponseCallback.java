/*
 * Observer for verification and payment LiveData. onChanged casts the emitted object and the held
 * activity to the concrete types of its branch, and each branch does nothing on a null emission. A
 * result of 1 counts as success: the returned fields are stored in the activity's appPreferences
 * and the flow moves on to an SMS code dialog, to VerifyWaitingActivity, or to a confirmation
 * message. Any other result shows the server message in a dialog with an OK button. Kind 1 also
 * receives the OTP dialog as payload so it can close it on success.
 */
package com.bit.obtano.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.PaymentResponse;
import com.bit.obtano.model.response.PhoneVerificationResponse;
import com.google.gson.Gson;

import app.core.AppUtils;
import app.ui.PlayerController;
import app.ui.SmsCodeDialog;
import util.ViewInflater;
import com.bit.wunzin.ui.activity.VerifyWaitingActivity;
import com.bit.wunzin.ui.activity.VerifyActivity;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;
import timber.log.Timber;

/** Handles verification responses; {@code kind} selects the screen that sent the request. */
public final class VerifyResponseCallback implements Observer {
    public final int kind;
    public final Object payload;
    public final BaseActivity activity;

    public VerifyResponseCallback(BaseActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object object) {
        PlayerController dialog;
        Object payload = this.payload;
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            // Kind 0 serves BookSubscriptionActivity; payload must be the String passed on to
            // OtpVerifyCallback.
            case 0:
                PhoneVerificationResponse response = (PhoneVerificationResponse) object;
                int count = BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                BookSubscriptionActivity activity = (BookSubscriptionActivity) baseActivity;
                if (response != null) {
                    activity.hideProgress();
                    int result = response.getResult();
                    // The display message is built from userSession and the response message up
                    // front, but is shown only on failure.
                    String message = AppUtils.getDisplayMessage(activity.userSession, response.getMessage());
                    if (result == 1) {
                        String type = response.getType();
                        String recordId = response.getRecordId();
                        String smsPattern = response.getSmsMessage();
                        int smsLength = response.getChooseDigit();
                        // The record id goes through ViewInflater.putString and the type through a
                        // separate apply(), under verify_record_id and verify_type; smsMessage and
                        // chooseDigit configure the SMS code dialog.
                        ViewInflater.putString(activity.appPreferences, "verify_record_id", recordId);
                        activity.appPreferences.edit().putString("verify_type", type).apply();
                        SmsCodeDialog dialog2 = new SmsCodeDialog(activity, activity.userSession);
                        dialog2.smsMessage = smsPattern;
                        dialog2.chooseDigit = smsLength;
                        // OtpVerifyCallback kind 0 sends the entered code along the
                        // BookSubscriptionActivity verify path.
                        dialog2.otpCallback = new OtpVerifyCallback(activity, (String) payload, 0);
                        dialog2.title = activity.getResources().getString(2132017195);
                        dialog2.showDialog();
                        return;
                    } else {
                        // DialogDismissListener kind 1 only dismisses the dialog it is given.
                        dialog = new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new DialogDismissListener(1));

                        dialog.showDialog(message);
                    }
                }
                return;

            case 1:
                PaymentResponse paymentResponse = (PaymentResponse) object;
                int zero = com.bit.obtano.ui.activity.MptTermsAndConditionsActivity.ZERO;
                MptTermsAndConditionsActivity mptActivity = (MptTermsAndConditionsActivity) baseActivity;
                if (paymentResponse != null) {
                    // The progress dialog may never have been created on this screen, so it is
                    // null-checked.
                    if (mptActivity.progressDialog != null) {

                        mptActivity.progressDialog.C();
                    }
                    String res = new Gson().toJson(paymentResponse);
                    Timber.d(res, new Object[0]);
                    int result2 = paymentResponse.getResult();
                    String messageResponse = paymentResponse.getMessage();
                    if (result2 == 1) {

                        // payload here is the OTP code dialog handed over by OtpVerifyCallback; it
                        // is closed only on success, so it stays open after a failed verification.
                        DialogInterface dia = (DialogInterface) payload;
                        if (dia != null) {
                            dia.dismiss();

                        }
                        String appExpiredDate = paymentResponse.getExpireDate();
                        String verifiedNumber = paymentResponse.getVerifyNumber();
                        int verifyOperator = paymentResponse.getVerifyOperator();
                        SharedPreferences.Editor editor = mptActivity.appPreferences.edit();

                        editor.putInt("subscription_status", 1);
                        editor.putString("subscription_package", mptActivity.subscriptionPackage);
                        editor.putString("subscription_expired_date", appExpiredDate);
                        editor.putInt("verify_status", 1);

                        // The number and operator are written only when present, so an empty
                        // number or operator 0 keeps any earlier stored value. Example: result 1
                        // with number "" and operator 0 writes only subscription_status,
                        // subscription_package, subscription_expired_date and verify_status.
                        if (!TextUtils.isEmpty(verifiedNumber)) {
                            editor.putString("verified_number", verifiedNumber);
                        }

                        if (verifyOperator != 0) {

                            editor.putInt("operator", verifyOperator);
                        }

                        // commit writes synchronously and returns false on failure, and then no
                        // dialog is shown at all.
                        boolean saveDone = editor.commit();

                        if (saveDone) {
                            // The success dialog gets DialogDismissHandler 8 as its button handler
                            // and DialogDismissHandler 9 in audioCapabilities.
                            dialog = new PlayerController(mptActivity, true, mptActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(8));

                            dialog.audioCapabilities = new DialogDismissHandler(9);
                        } else {
                            return;
                        }
                    } else {

                        dialog = new PlayerController(mptActivity, true, mptActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(10));

                    }
                    dialog.showDialog(messageResponse);
                    return;
                }
                return;
            default:
                // The default kind serves VerifyActivity.
                PhoneVerificationResponse response1 = (PhoneVerificationResponse) object;
                int value = VerifyActivity.DEFAULT_VALUE;
                VerifyActivity verifyActivity = (VerifyActivity) baseActivity;
                if (response1 != null) {
                    android.support.v4.media.session.F_2 progressHelper = verifyActivity.progressDialog;
                    if (progressHelper != null) {

                        progressHelper.C();
                    }
                    int result3 = response1.getResult();
                    String responseMsg = response1.getMessage();
                    if (result3 == 1) {
                        String type = response1.getType();
                        String response2 = response1.getRecordId();
                        // Any type other than go_home needs an SMS code: the record id and type
                        // are saved, and VerifyWaitingActivity is started for a result with
                        // request code 3, the payload String as phone_number, the SMS message and
                        // the digit count.
                        if (!"go_home".equals(type)) {

                            String smsMessage = response1.getSmsMessage();

                            int chooseDigit = response1.getChooseDigit();

                            ViewInflater.putString(verifyActivity.appPreferences, "verify_record_id", response2);

                            verifyActivity.appPreferences.edit().putString("verify_type", type).apply();

                            Intent intent = new Intent(verifyActivity, VerifyWaitingActivity.class);
                            String phone = (String) payload;

                            intent.putExtra("phone_number", phone);
                            intent.putExtra("sms_message", smsMessage);
                            intent.putExtra("choose_digit", chooseDigit);

                            // VerifyWaitingActivity can answer through
                            // OtpVerifyCallback.onDismiss, which sets RESULT_OK with a
                            // response_verify extra.
                            verifyActivity.startActivityForResult(intent, 3);
                            return;
                        }
                        // For go_home no code step follows: status, number and operator are all
                        // written unconditionally, unlike kind 1, which skips empty or zero
                        // values.
                        int verifyOperator = response1.getOperatorName();
                        String verifyNumber = response1.getPhoneNumber();
                        SharedPreferences.Editor editor2 = verifyActivity.appPreferences.edit();
                        editor2.putInt("verify_status", 1);
                        editor2.putString("verified_number", verifyNumber);
                        editor2.putInt("operator", verifyOperator);
                        boolean saveDone2 = editor2.commit();
                        if (saveDone2) {
                            dialog = new PlayerController(verifyActivity, true, verifyActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(21));
                            // The success dialog pairs DialogDismissHandler 21 as its button
                            // handler with a RankActivityListener on verifyActivity in
                            // audioCapabilities.
                            dialog.audioCapabilities = new RankActivityListener(verifyActivity);
                        } else {
                            return;
                        }
                    } else {

                        // Any result other than 1 shows the server message with
                        // DialogDismissHandler 22.
                        dialog = new PlayerController(verifyActivity, true, verifyActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(22));
                    }
                    dialog.showDialog(responseMsg);
                    return;
                }
                return;
        }

    }
}
