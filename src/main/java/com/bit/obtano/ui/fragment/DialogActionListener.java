package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/**
 * Button listener of the OK button of the offline and result messages on the inbox, login-code and result screens. Whatever the kind (4, 6, 7, 10 and 11 are passed), pressing the
 * button only closes the dialog it belongs to; the kind records which screen made it.
 */
public final class DialogActionListener implements ConfirmDialogListener, DialogCancelListener {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
