/*
 * Handles the promotion screen's dialog callbacks for OspPromotionFragment. Cancel closes the
 * dialog and pops the navigation back stack. Confirm either retries loadPromotion (kind 0) or
 * navigates to destination 2131361997 (any other kind). Dismiss retries loadPromotion whatever the
 * kind, and the dialog may be null in both cancel and confirm.
 */
package com.bit.obtano.ui.fragment;

import androidx.navigation.NavController;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class OspPromotionDialogListener implements ConfirmDialogListener, AlertDialogCallback, DialogCancelListener {
    public final int kind;

    public final OspPromotionFragment fragment;

    public OspPromotionDialogListener(OspPromotionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCancel(final AlertDialog dialog) {
        OspPromotionFragment fragment = this.fragment;
        // The dialog may be null; the back stack is popped either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
    }

    @Override
    public void onConfirm(final Dialog dialog) {
        switch (this.kind) {
            case 0:
                {
                    OspPromotionFragment fragment = this.fragment;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.loadPromotion();
                    return;
                }
            default:
                {
                    OspPromotionFragment fragment = this.fragment;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // An empty bundle and null navigation options are passed, so the destination
                    // receives no arguments.
                    navController.navigate(2131361997, bundle, null);
                    return;
                }
        }
    }

    @Override
    public void onDismiss() {
        this.fragment.loadPromotion();
    }
}
