/*
 * Acts as both the confirm and the cancel listener, so either path ends in the same dismissal. The
 * one-argument constructor leaves the fragment null, which suits only kinds that never reload.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

import com.bit.wunzin.ui.fragment.AudioBooksFragment;

/**
 * Button listener of the audiobook screen's offline dialogs and of the physical book order message.
 * Every kind closes its dialog first. Kind 3 is the retry button of the latest-books dialog and
 * loads the latest books again; kind 1 (the second button of the subscription dialog) and kind 8
 * (OK of the order-placed message) only close it.
 */
public final class FragmentDialogListener implements ConfirmDialogListener, DialogCancelListener {
    public final int kind;
    public final AudioBooksFragment fragment;

    public FragmentDialogListener(AudioBooksFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Without a fragment, kind 3 still closes the dialog but cannot reload.
     */
    public FragmentDialogListener(int kind) {
        this(null, kind);
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // A null dialog is skipped, and the reload below still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (kind == 3 && fragment != null) {
            fragment.loadLatestBooks();
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Cancelling behaves exactly like confirming, including the kind 3 reload.
        onConfirm(dialog);
    }
}
