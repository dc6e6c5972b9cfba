/*
 * onConfirm closes the given dialog only when it is non-null and still showing. A second tap, or a
 * dialog that is already closed, does nothing.
 */
package actions;

import android.app.AlertDialog;

import callbacks.ConfirmDialogListener;

/**
 * Listener of the dialogs that only report a server message (kind 26: the series book list): the
 * button closes the dialog.
 */
public final class DialogActions implements ConfirmDialogListener {

    public final int kind;

    public DialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
