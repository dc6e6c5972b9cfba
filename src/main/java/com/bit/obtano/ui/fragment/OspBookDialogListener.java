/*
 * Confirm callback for an OspBookBySeriesFragment dialog: it dismisses the dialog, if there is
 * one, and then asks the fragment to reload its data. The type value only picks a switch branch;
 * both branches do the same thing, so type 1, used by ReferralClickListener, behaves like type 0.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;

public final class OspBookDialogListener implements ConfirmDialogListener {
    public final int type;
    public final OspBookBySeriesFragment fragment;

    public OspBookDialogListener(OspBookBySeriesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        OspBookBySeriesFragment fragment;
        switch (this.type) {
            case 0:
                fragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The reload runs even when dialog is null, because only the dismiss is guarded.
                fragment.reloadData();
                return;
            default:
                fragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.reloadData();
                return;
        }
    }
}
