/*
 * Click listener for a PublishPostDialogFragment button that notifies the dialog's listener, if
 * one is set, and then dismisses the dialog.
 */
package com.bit.obtano.ui.fragment;

import android.view.View;

import listener.ManagePostListener;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch; both branches run the same steps, so any value gives the same
     * result.
     */
    public final int which;
    public final PublishPostDialogFragment owner;

    public DialogButtonClickListener(PublishPostDialogFragment publishPostDialogFragment, int which) {
        this.which = which;
        this.owner = publishPostDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                PublishPostDialogFragment publishPostDialogFragment = this.owner;
                ManagePostListener managePostListener = publishPostDialogFragment.listener;
                // A null listener skips the callback, but the dialog is still dismissed.
                if (managePostListener != null) {
                    managePostListener.onAction();
                }
                // Dismissal comes after onAction, so the callback runs while the dialog is still
                // showing.
                publishPostDialogFragment.dismiss();
                return;
            }
            default: {
                PublishPostDialogFragment publishPostDialogFragment = this.owner;
                ManagePostListener managePostListener = publishPostDialogFragment.listener;
                if (managePostListener != null) {
                    managePostListener.onAction();
                }
                publishPostDialogFragment.dismiss();
                return;
            }
        }
    }
}
