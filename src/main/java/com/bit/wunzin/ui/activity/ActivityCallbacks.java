package com.bit.wunzin.ui.activity;

import android.app.AlertDialog;

import callbacks.ConfirmDialogListener;

/**
 * Listeners of the server-message dialogs of the payment and login answers (kinds 7 and 17): the
 * button closes the dialog and leaves the screen as it is, so the user can try again.
 */
public final class ActivityCallbacks implements ConfirmDialogListener {

    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
