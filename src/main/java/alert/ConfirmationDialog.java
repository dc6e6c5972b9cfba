/*
 * Builds a new cancelable two-button alert on each show call from the current message and amount,
 * so fields set later affect only later dialogs. Once the dialog is shown, the positive button's
 * click handler is replaced. This keeps the dialog open on confirm, leaving the listener to close
 * it.
 */
package alert;

import android.app.Activity;
import android.app.AlertDialog;

import app.core.AppUtils;
import app.core.SessionPrefs;

import callbacks.ConfirmDialogListener;

/**
 * Asks the user to confirm a charge before it is made: shows the server's text and the amount,
 * and tells {@link #listener} only when the user confirms. Cancelling closes the dialog and
 * charges nothing. The caller sets message, amount and listener, then calls {@link #show()}.
 */
public final class ConfirmationDialog {

    public final Activity activity;
    public final SessionPrefs prefs;
    public String message;
    public int amount;
    public ConfirmDialogListener listener;

    public ConfirmationDialog(Activity activity, SessionPrefs prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        // A null message becomes an empty string before localizing, instead of failing.
        String text = AppUtils.localize(prefs, message == null ? "" : message);
        // An amount of 0 or less adds nothing. With 500, the text gains a blank line and then the
        // localized form of "Amount: 500 Ks".
        if (amount > 0) {
            text = text + "\n\n" + AppUtils.localize(prefs, "Amount: " + amount + " Ks");
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(text)
                .setCancelable(true)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The button exists only once the dialog is shown, so the override is installed in the
        // show listener. It replaces the default handler, which would dismiss the dialog on every
        // tap.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The listener is read at tap time, so setting it after show still works; with no
            // listener, confirming only closes the dialog.
            ConfirmDialogListener confirm = listener;
            if (confirm != null) {
                confirm.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        }));
        dialog.show();
    }
}
