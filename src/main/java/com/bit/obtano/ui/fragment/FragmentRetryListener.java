/*
 * Keeps the subscription string from the failed request, so the retry asks for exactly the same
 * package.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;

import com.bit.wunzin.ui.fragment.AudioBooksFragment;

/**
 * Retry button of the audiobook screen's offline dialog (kind 1): closes the dialog and asks for the
 * same subscription package again, which shows the dialog once more while still offline.
 */
public final class FragmentRetryListener implements ConfirmDialogListener {
    public final AudioBooksFragment fragment;
    public final String subscription;
    public final int kind;

    public FragmentRetryListener(AudioBooksFragment fragment, String subscription, int kind) {
        this.fragment = fragment;
        this.subscription = subscription;
        this.kind = kind;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // A null dialog is skipped; the reload still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs after the dismissal, so a repeated offline dialog replaces the old one instead of
        // stacking on it.
        fragment.loadAudioSubscription(subscription);
    }
}
