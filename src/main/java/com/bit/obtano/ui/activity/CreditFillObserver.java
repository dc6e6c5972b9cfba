/*
 * Turns one of three server responses into UI feedback on CreditFillActivity, chosen by the mode
 * fixed at construction. Each branch ignores a null value, then hides the progress indicator and
 * formats the server message with the user session. A result of 1 counts as success and closes the
 * OTP dialog passed in. Modes 0 and 1 show success in a one-button dialog and failure as a short
 * toast. Any other mode shows the dialog for both outcomes, and on success it also records the
 * verified number in the activity's preferences.
 */
package com.bit.obtano.ui.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.EmptyBaseResponse;
import com.bit.obtano.model.response.PhoneOperatorResponse;
import com.bit.obtano.model.response.VerifyNumberResponse;
import androidx.appcompat.app.AlertDialog;
import app.core.AppUtils;
import util.ViewInflater;
import app.ui.PlayerController;

public final class CreditFillObserver implements Observer {
    /**
     * Picks the response type the observed value is cast to: 0 expects EmptyBaseResponse, 1
     * PhoneOperatorResponse, and any other value VerifyNumberResponse. A value of another type
     * throws ClassCastException at the cast.
     */
    public final int mode;
    public final CreditFillActivity activity;
    /**
     * May be null; every branch checks before dismissing it.
     */
    public final DialogInterface dialog;

    public CreditFillObserver(CreditFillActivity activity, AlertDialog otpDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = otpDialog;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                final int REQUEST_NONE = CreditFillActivity.REQUEST_NONE;
                // A null value passes the cast and skips the whole branch, so the progress
                // indicator stays on screen and nothing is shown.
                final BaseResponse response = (EmptyBaseResponse) o;

                if (response != null) {
                    activity.dismissProgress();
                    final int result = response.getResult();
                    final String msg = AppUtils.formatMessage(activity.userSession, response.getMessage());
                    // Only 1 is success; every other result code goes to the toast.
                    if (result == 1) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        final String ok = activity.getResources().getString(android.R.string.ok);
                        // From here the local name dialog hides the field; the OTP dialog has
                        // already been closed above.
                        final PlayerController dialog = new PlayerController(activity, true, ok, new DialogDismissListener(10));
                        dialog.showDialog(msg);
                    } else {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case 1: {
                final int REQUEST_NONE = CreditFillActivity.REQUEST_NONE;
                final PhoneOperatorResponse resultResponse = (PhoneOperatorResponse) o;
                if (resultResponse != null) {
                    activity.dismissProgress();
                    final int result = resultResponse.getResult();
                    String msg = AppUtils.formatMessage(activity.userSession, resultResponse.getMessage());
                    if (result == 1) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        resultResponse.getPhoneNumber();
                        resultResponse.getOperatorName();
                        final String ok = activity.getResources().getString(android.R.string.ok);
                        final PlayerController dialog = new PlayerController(activity, true, ok, new DialogDismissListener(16));
                        dialog.showDialog(msg);
                    } else {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            default: {
                final int REQUEST_NONE = CreditFillActivity.REQUEST_NONE;
                final VerifyNumberResponse resultResponse = (VerifyNumberResponse) o;
                if (resultResponse != null) {
                    activity.dismissProgress();
                    final int result = resultResponse.getResult();
                    final String msg = AppUtils.formatMessage(activity.userSession, resultResponse.getMessage());
                    // Unlike modes 0 and 1, a failure here shows no toast: control falls through
                    // to the dialog below with the failure message.
                    if (result == 1) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        final String resultVerifyNumber = resultResponse.getVerifyNumber();
                        // Stores three values under these preference keys, so code that reads the
                        // verification state must use the same key names.
                        ViewInflater.putInt(activity.appPreferences, "verify_status", 1);
                        ViewInflater.putString(activity.appPreferences, "verified_number", resultVerifyNumber);
                        ViewInflater.putInt(activity.appPreferences, "operator", 1);
                    }

                    // Reached for both success and failure, so the user always gets a dialog in
                    // this mode.
                    final String ok = activity.getResources().getString(android.R.string.ok);
                    final PlayerController dialog = new PlayerController(activity, true, ok, new DialogDismissListener(17));
                    dialog.showDialog(msg);
                }
            }
            break;
        }
    }
}
