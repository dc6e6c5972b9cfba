/*
 * Handles the server's verdict on a phone-check code typed during a book subscription. The
 * observer keeps the activity, the open code dialog and a kind. onChanged always hides the
 * progress first and stops on a null reply. Otherwise it writes the verified state into the
 * activity's appPreferences, then shows the reply's message in a one-button dialog.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.PhoneOperatorResponse;
import com.bit.wunzin.ui.activity.ActivityCallbacks;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

import app.core.AppUtils;
import app.ui.PlayerController;

/**
 * The answer to the code typed for a subscription's phone check (OtpVerifyCallback kind 0). On
 * success the code dialog closes and the verified number and operator are stored as VerifyActivity
 * stores them; the server message is shown either way.
 */
public final class SubscriptionConfirmObserver implements Observer {

    public final BookSubscriptionActivity activity;
    public final AlertDialog otpDialog;
    public final int kind;

    public SubscriptionConfirmObserver(BookSubscriptionActivity activity, AlertDialog otpDialog, int kind) {
        this.activity = activity;
        this.otpDialog = otpDialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        BookSubscriptionActivity activity = this.activity;
        // The progress is hidden before the null check, so even a null reply clears it.
        activity.hideProgress();
        PhoneOperatorResponse response = (PhoneOperatorResponse) value;
        if (response == null) {
            return;
        }
        // Only result 1 counts as success. Any other value skips the stored state but still shows
        // the message below.
        if (response.getResult() == 1) {
            // The dialog may be null or already closed; dismiss is called only on one still on
            // screen.
            if (otpDialog != null && otpDialog.isShowing()) {
                otpDialog.dismiss();
            }
            SharedPreferences.Editor editor = activity.appPreferences.edit();
            editor.putInt("verify_status", 1);
            // A null or empty number leaves any earlier verified_number in place rather than
            // clearing it.
            if (!TextUtils.isEmpty(response.getPhoneNumber())) {
                editor.putString("verified_number", response.getPhoneNumber());
            }
            // Operator 0 is treated as no operator, so an earlier stored operator is kept.
            if (response.getOperatorName() != 0) {
                editor.putInt("operator", response.getOperatorName());
            }
            // The pending entries are removed in the same edit, so apply writes all the changes
            // together, asynchronously.
            editor.remove("verify_record_id");
            editor.remove("verify_type");
            editor.apply();
        }
        // A null message becomes an empty string, so formatText and the dialog always get text.
        String message = response.getMessage() == null ? "" : response.getMessage();
        // Shown on success and failure alike; the single button uses the platform's OK label and
        // ActivityCallbacks kind 7.
        new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new ActivityCallbacks(7))
                .showDialog(AppUtils.formatText(activity.userSession, message));
    }
}
