/*
 * A dialog listener used for both the confirm and the cancel button. In either case it dismisses
 * the dialog handed to it and does nothing else.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/**
 * Button listener of the acknowledgement buttons of the message dialogs (OK, close) on the sale, rent, story, chapter, collection and promotion screens. Whatever the kind (0, 1, 2, 3, 4, 5, 6, 15, 16, 17, 18, 21, 22 and 23 are passed), pressing the
 * button only closes the dialog it belongs to; the kind records which screen made it.
 */
public class SwitchedCallbackAdapter implements ConfirmDialogListener, DialogCancelListener {
    public final int kind;

    public SwitchedCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // The null check lets a caller pass no dialog without a crash; onCancel keeps the same
        // guard.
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
