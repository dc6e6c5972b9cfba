/*
 * Handles VerifyWaitingActivity's two verification results, and each branch returns at once on
 * null. Kind 0 shows the server message in a PlayerController dialog, and on success that dialog
 * carries an OtpVerifyCallback. Other kinds store the verification record and start the SMS
 * retriever on success, or show the message on failure.
 */
package com.bit.obtano.ui.activity;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.PhoneOperatorResponse;
import com.bit.obtano.model.response.PhoneVerificationResponse;

import app.core.AppUtils;
import app.prefs.PreferenceUtils;
import app.ui.PlayerController;
import com.bit.wunzin.ui.activity.VerifyWaitingActivity;

/** kind 0 handles a {@link PhoneOperatorResponse}; any other kind a {@link PhoneVerificationResponse}. */
public final class VerifyWaitingResponseObserver implements Observer {
  public final int kind;
  public final VerifyWaitingActivity activity;

  public VerifyWaitingResponseObserver(VerifyWaitingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object data) {
    switch (kind) {
      case 0: {
        PhoneOperatorResponse response = (PhoneOperatorResponse) data;
        if (response == null) {
          return;
        }
        if (activity.progressDialog != null) {
          activity.progressDialog.C();
        }
        int resultCode = response.getResult();
        String message = AppUtils.formatMessage(activity.userSession, response.getMessage());
        // Only result 1 counts as success; any other value, 0 included, shows the message in a
        // plain OK dialog.
        if (resultCode == 1) {
          PlayerController dialog = new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new DialogDismissHandler(28));
          // Only the success dialog carries a callback, an OtpVerifyCallback that holds this
          // response.
          dialog.audioCapabilities = new OtpVerifyCallback(activity, response, 3);
          dialog.showDialog(message);
        } else {
          new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new DialogDismissHandler(29)).showDialog(message);
        }
        break;
      }
      default: {
        PhoneVerificationResponse response = (PhoneVerificationResponse) data;
        if (response == null) {
          return;
        }
        if (activity.progressDialog != null) {
          activity.progressDialog.C();
        }
        int resultCode = response.getResult();
        String message = AppUtils.formatMessage(activity.userSession, response.getMessage());
        if (resultCode == 1) {
          String verifyType = response.getType();
          String verifyRecordId = response.getRecordId();
          // smsMessage and chooseDigit are kept on the activity rather than in preferences.
          activity.smsMessage = response.getSmsMessage();
          activity.chooseDigit = response.getChooseDigit();
          // The record id and the type are saved before startSmsRetriever, so both are already in
          // appPreferences when it runs; the id goes through PreferenceUtils, and the type is
          // written with an asynchronous apply().
          PreferenceUtils.saveString(activity.appPreferences, "verify_record_id", verifyRecordId);
          activity.appPreferences.edit().putString("verify_type", verifyType).apply();
          activity.startSmsRetriever();
        } else {
          new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new DialogDismissHandler(27)).showDialog(message);
        }
        break;
      }
    }
  }

}
