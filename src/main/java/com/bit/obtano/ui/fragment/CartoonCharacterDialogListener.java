/*
 * Handles both buttons of a dialog shown by CartoonCharacterFragment. Confirming dismisses the
 * dialog and navigates up from the fragment. Cancelling dismisses it and asks the fragment to load
 * its characters again.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.navigation.fragment.NavHostFragment;

import app.navhelper.NavigationHelper;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class CartoonCharacterDialogListener implements ConfirmDialogListener, DialogCancelListener {
    public final CartoonCharacterFragment fragment;

    public CartoonCharacterDialogListener(CartoonCharacterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        CartoonCharacterFragment fragment = this.fragment;
        fragment.getClass();
        // Navigate back to the previous screen
        if (dialog != null) {
            dialog.dismiss();
        }
        // The controller is looked up from the fragment and not from the dialog, so navigation
        // still happens when dialog is null.
        NavigationHelper.get(fragment).navigateUp();
    }

    @Override
    public void onCancel(Dialog dialog) {
        CartoonCharacterFragment fragment = this.fragment;
        if (dialog != null) {
            fragment.getClass();
            dialog.dismiss();
        }
        // This runs whether or not a dialog was passed, so a null dialog still triggers a reload.
        fragment.loadCharacters();
    }
}
