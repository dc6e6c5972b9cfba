/*
 * Reacts to LiveData results from a credit-fill flow inside CreditFillActivity, with one instance
 * per observed stream chosen by kind. Kinds 0 and 1 expect a PhoneVerificationResponse and any
 * other kind expects an SmsTransferResponse. On a result of 1 the handler either opens an SMS code
 * dialog whose presenter continues the flow with the same order reference, or, for the transfer
 * stream when a url comes back, starts another activity with that url. Any other result shows the
 * server-derived message in a one-button dialog. A null emission is ignored and leaves the
 * progress indicator untouched.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.core.AppUtils;
import app.ui.PlayerController;
import app.ui.SmsCodeDialog;
import com.bit.obtano.model.response.PhoneVerificationResponse;
import com.bit.obtano.model.response.SmsTransferResponse;
import util.ViewInflater;

/**
 * Raw Observer, so onChanged receives Object and each branch casts it; subscribing an instance to
 * a stream whose type does not match its kind throws ClassCastException on the first non-null
 * value.
 */
public final class CreditFillResultHandler implements Observer {

    public final CreditFillActivity activity;

    public final String orderRef;

    /**
     * Fixed at construction and selects the branch in onChanged: 0 or 1 for phone verification,
     * any other value for SMS transfer; 0 and 1 are also passed on to CreditChargeCallback.
     */
    public final int kind;

    public CreditFillResultHandler(CreditFillActivity activity, String orderRef, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.orderRef = orderRef;
    }

    @Override
    public final void onChanged(Object obj) {
        String orderRef = this.orderRef;
        CreditFillActivity activity = this.activity;
        switch (kind) {
            case 0:
                PhoneVerificationResponse response = (PhoneVerificationResponse) obj;
                int requestNone = CreditFillActivity.REQUEST_NONE;
                // A null value returns at once, without calling dismissProgress.
                if (response != null) {
                    activity.dismissProgress();
                    int result = response.getResult();
                    // The display message is derived from the server message and the user session
                    // before the result is checked, so it is ready for the failure dialog.
                    String message = AppUtils.getErrorMessage(activity.userSession, response.getMessage());
                    if (result == 1) {
                        String type = response.getType();
                        String recordId = response.getRecordId();
                        String smsMessage = response.getSmsMessage();
                        int chooseDigit = response.getChooseDigit();

                        // Record id and type are written to preferences before the dialog opens,
                        // so they persist beyond this handler; the record id goes through
                        // ViewInflater.saveString while the type is written with apply().
                        ViewInflater.saveString(activity.appPreferences, "verify_record_id", recordId);
                        activity.appPreferences.edit()
                                .putString("verify_type", type)
                                .apply();

                        SmsCodeDialog smsDialog = new SmsCodeDialog(activity, activity.userSession);
                        // The dialog takes the SMS text and the expected code length from the
                        // response, so a chooseDigit of 6 sets smsLength to 6.
                        smsDialog.smsPattern = smsMessage;
                        smsDialog.smsLength = chooseDigit;
                        // The presenter gets the same order reference and kind 0, tying the code
                        // the user enters back to this order.
                        smsDialog.presenter = new CreditChargeCallback(activity, orderRef, 0);
                        smsDialog.showDialog();
                        // Returning here skips the failure dialog below; kind 1 reaches the same
                        // split through an else instead.
                        return;
                    }

                    // Any result other than 1 shows the resolved message with an OK button; the
                    // DialogDismissListener is built with 14 here, 15 for kind 1 and 13 for the
                    // transfer stream.
                    new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new DialogDismissListener(14)).showDialog(message);

                }
                return;
            case 1:
                PhoneVerificationResponse response1 = (PhoneVerificationResponse) obj;
                int requestNone1 = CreditFillActivity.REQUEST_NONE;
                if (response1 != null) {
                    activity.dismissProgress();
                    int result = response1.getResult();
                    String message = AppUtils.getErrorMessage(activity.userSession, response1.getMessage());
                    if (result == 1) {
                        String type = response1.getType();
                        String recordId = response1.getRecordId();
                        String smsMessage = response1.getSmsMessage();
                        int chooseDigit = response1.getChooseDigit();

                        ViewInflater.saveString(activity.appPreferences, "verify_record_id", recordId);
                        activity.appPreferences.edit()
                                .putString("verify_type", type)
                                .apply();

                        SmsCodeDialog smsDialog = new SmsCodeDialog(activity, activity.userSession);
                        smsDialog.smsPattern = smsMessage;
                        smsDialog.smsLength = chooseDigit;
                        // Same flow as kind 0, except the presenter is created with 1.
                        smsDialog.presenter = new CreditChargeCallback(activity, orderRef, 1);
                        smsDialog.showDialog();
                    } else {

                        new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new DialogDismissListener(15)).showDialog(message);
                    }
                }
                return;
            default:
                SmsTransferResponse response2 = (SmsTransferResponse) obj;
                int requestNone2 = CreditFillActivity.REQUEST_NONE;
                if (response2 != null) {
                    activity.dismissProgress();
                    int result = response2.getResult();
                    String message = AppUtils.getErrorMessage(activity.userSession, response2.getMessage());
                    if (result == 1) {

                        // A null url means the transfer continues by SMS code; a non-null url
                        // skips the dialog and moves to another screen.
                        String url = response2.getUrl();
                        if (url == null) {

                            String transId = response2.getTransId();
                            String smsMessage = response2.getSmsMessage();
                            int chooseDigit = response2.getChooseDigit();

                            SmsCodeDialog smsDialog = new SmsCodeDialog(activity, activity.userSession);
                            smsDialog.smsPattern = smsMessage;
                            smsDialog.smsLength = chooseDigit;
                            // This presenter carries the transaction id from the response instead
                            // of a verification record, and nothing is written to preferences on
                            // this path.
                            smsDialog.presenter = new MptFillOtpListener(activity, orderRef, transId);
                            smsDialog.showDialog();

                        } else {

                            // The url is handed to the launched activity under the "url" extra; no
                            // dialog is shown on this path.
                            Intent intent = new Intent(activity, MyTelCodaActivity.class);
                            intent.putExtra("url", url);
                            activity.startActivity(intent);
                        }

                    } else {

                        new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new DialogDismissListener(13)).showDialog(message);
                    }

                }
        }
    }
}
