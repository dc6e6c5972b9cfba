/*
 * Routes a button click on a PurchaseConfirmDialog. Kind 0 passes its dialog field, cast to
 * AlertDialog, to confirmListener's onConfirm, and any other kind passes it to cancelListener's
 * onCancel. The listener is read at click time, so it may be set after this object is built; a
 * null one throws NullPointerException.
 */
package app.ui;

import app.dialog.PurchaseConfirmDialog;

import android.app.AlertDialog;
import android.view.View;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class DialogPositiveListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseConfirmDialog dialogHolder;

    public DialogPositiveListener(PurchaseConfirmDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialogHolder = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((ConfirmDialogListener) this.dialogHolder.confirmListener).onConfirm((AlertDialog) this.dialogHolder.dialog);
                return;
            default:
                ((DialogCancelListener) this.dialogHolder.cancelListener).onCancel((AlertDialog) this.dialogHolder.dialog);
                return;
        }
    }
}
