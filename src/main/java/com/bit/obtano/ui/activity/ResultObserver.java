/*
 * Handles the server reply for two different requests, chosen by kind. The CreditFillActivity
 * constructor sets kind 0, which expects a PhoneOperatorResponse; the RegisterActivity constructor
 * sets kind 1, which expects an EmptyResponse2. extra and value carry per-request data: the dialog
 * and ref code for kind 0, the password and email for kind 1. A null reply does nothing in either
 * branch.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.EmptyResponse2;
import com.bit.obtano.model.response.PhoneOperatorResponse;

import base.HostActivity;
import androidx.appcompat.app.AlertDialog;
import app.core.AppUtils;
import app.ui.PlayerController;

public final class ResultObserver implements Observer {
   /**
    * Picks the branch in onChanged: 0 runs the credit-fill path, and any other value runs the
    * registration path.
    */
   public final int kind;
   public final HostActivity activity;
   /**
    * An AlertDialog for kind 0 or the password String for kind 1; onChanged casts it to match.
    */
   public final Object extra;
   /**
    * The ref code for kind 0, the email for kind 1.
    */
   public final String value;

    public ResultObserver(RegisterActivity activity, String emailString, String passwordString) {
        this.kind = 1;
        this.activity = activity;
        this.value = emailString;
        this.extra = passwordString;
    }

    public ResultObserver(CreditFillActivity activity, AlertDialog dialog, String refCode) {
        this.kind = 0;
        this.activity = activity;
        this.extra = dialog;
        this.value = refCode;
    }

    @Override
    public final void onChanged(Object obj) {
        Object extra = this.extra;
        String message;
        RegisterActivity registerActivity;
        String value = this.value;
        HostActivity hostActivity = this.activity;
        switch(kind){
            case 0:
                PhoneOperatorResponse response = (PhoneOperatorResponse)obj;
                int  i = CreditFillActivity.REQUEST_NONE;
                CreditFillActivity activity = (CreditFillActivity)hostActivity;
                if(response!=null) {
                    // dismissProgress runs for every non-null reply, whether or not it succeeded.
                    activity.dismissProgress();
                    String string;
                    int result = response.getResult();
                    String message2 = response.getMessage();
                    String localize = AppUtils.localizeMessage(activity.userSession, message2);
                    // On result 1 the verified number and operator are saved and the fill
                    // continues. Any other result only toasts the localized message.
                    if (result == 1) {
                        boolean equals = ((AlertDialog) extra) != null;
                        if (equals) {
                            ((AlertDialog) extra).dismiss();
                        }

                        string = response.getPhoneNumber();
                        int operatorName = response.getOperatorName();
                        SharedPreferences.Editor preferenceEditor = activity.appPreferences.edit();
                        preferenceEditor.putInt("verify_status", 1);
                        preferenceEditor.putString("verified_number", string);
                        preferenceEditor.putInt("operator", operatorName);
                        // commit writes synchronously and returns whether the write succeeded. If
                        // it fails, the pending verify keys are kept and submitFill is not called.
                        equals = preferenceEditor.commit();
                        if (equals) {

                            // The two removals are separate apply calls, written asynchronously
                            // after the commit above has finished.
                            activity.appPreferences.edit().remove("verify_record_id").apply();
                            activity.appPreferences.edit().remove("verify_type").apply();
                            activity.submitFill(value);
                        }

                    }else{
                        Toast.makeText(activity,localize,Toast.LENGTH_SHORT).show();
                    }
                } else {
                    activity.getClass();
                }


                break;
            default:
                EmptyResponse2 emptyResponse = (EmptyResponse2)obj;
                i = RegisterActivity.DEFAULT_VALUE;
                registerActivity = (RegisterActivity)hostActivity;
                // C is called on progressHelper only if it exists, and before the result is
                // inspected.
                if(emptyResponse!=null) {
                    if (registerActivity.progressHelper != null) {
                        registerActivity.progressHelper.C();
                    }
                    int result = emptyResponse.getResult();
                    message = emptyResponse.getMessage();
                    // The server message is localized with the activity's injected sessionPrefs
                    // before either dialog shows it.
                    String localize = AppUtils.localizeMessage(((RegisterActivity) hostActivity).sessionPrefs, message);
                    if (result == 1) {
                        // On result 1 the OK dialog carries an MptFillOtpListener built from the
                        // email and password. Other results show the same message in a plain OK
                        // dialog.
                        PlayerController detector = new PlayerController(registerActivity, true, registerActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(15));
                        detector.audioCapabilities = new MptFillOtpListener(registerActivity, value, (String) extra);
                        detector.showDialog(localize);
                    } else {
                        PlayerController detector2 = new PlayerController(registerActivity, true, registerActivity.getResources().getString(android.R.string.ok), new DialogDismissHandler(16));
                        detector2.showDialog(localize);
                    }

                    return;
                }
               registerActivity.getClass();
                break;

        }


    }
}
