/*
 * A confirm-dialog listener that closes the dialog and returns RESULT_OK to the calling screen.
 * The charge reference travels in the "reference" extra, and then the activity finishes.
 */
package com.bit.wunzin.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import callbacks.ConfirmDialogListener;

/**
 * Confirm button of the charge dialog (kind 1): closes the dialog and hands the charge reference
 * back to the screen that opened the activity, which then finishes.
 */
public final class ConfirmAction implements ConfirmDialogListener {

    public final Activity activity;
    public final String reference;
    public final int kind;

    public ConfirmAction(Activity activity, String reference, int kind) {
        this.activity = activity;
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // setResult runs before finish because a result set after finishing is not delivered to
        // the caller.
        Intent data = new Intent();
        data.putExtra("reference", reference);
        // The caller receives the reference under the "reference" key, which must match the key it
        // reads.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
