/*
 * Treats confirm and cancel alike. Both go through close, which dismisses the dialog only when it
 * is non-null and still showing, so repeated or late calls do nothing.
 */
package app.callbacks;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/**
 * Button listener of the plain information dialogs (kinds 15 to 25: offline notices, server
 * messages, permission and update errors): every button only closes its dialog. The kind tells
 * which screen made it.
 */
public final class TaggedCallback implements ConfirmDialogListener, DialogCancelListener {

    public final int kind;

    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        close(dialog);
    }

    @Override
    public void onCancel(Dialog dialog) {
        close(dialog);
    }

    /**
     * Both callbacks share this one method, so the two buttons cannot come to behave differently.
     */
    private static void close(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
