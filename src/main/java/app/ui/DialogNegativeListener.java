/*
 * Routes a button click for a dialog whose parts live in a PlayerController. Kind 0 hands the
 * dialog, read from player as an AlertDialog, to the ConfirmDialogListener in
 * mediaControllerCallback. Any other kind hands it to the DialogCancelListener in
 * controllerCallback. The listener fields are read at click time, and a null one throws
 * NullPointerException.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class DialogNegativeListener implements View.OnClickListener {
    public final int kind;
    public final PlayerController dialogHolder;

    public DialogNegativeListener(PlayerController alertDialog, int kind) {
        this.kind = kind;
        this.dialogHolder = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((ConfirmDialogListener) this.dialogHolder.mediaControllerCallback).onConfirm((AlertDialog) this.dialogHolder.player);
                return;
            default:
                ((DialogCancelListener) this.dialogHolder.controllerCallback).onCancel((AlertDialog) this.dialogHolder.player);
                return;
        }
    }
}
