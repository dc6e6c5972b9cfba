package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/**
 * Button listener of the cancel button of the rent collection's buy dialog. Whatever the kind (11 are passed), pressing the
 * button only closes the dialog it belongs to; the kind records which screen made it.
 */
public final class CancelClickListener implements ConfirmDialogListener, DialogCancelListener {
    public final int kind;

    public CancelClickListener(int kind) {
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
