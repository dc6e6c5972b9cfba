/*
 * Handles both buttons of a PhysicalBookAuthorFragment dialog. Confirming closes the dialog and
 * navigates up from the fragment's screen. Cancelling closes it and runs the author load again.
 */
package com.bit.obtano.ui.fragment;

import androidx.navigation.Navigation;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class PhysicalBookAuthorDialogListener implements ConfirmDialogListener, DialogCancelListener {

    public final PhysicalBookAuthorFragment fragment;

    public PhysicalBookAuthorDialogListener(PhysicalBookAuthorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // A null dialog is tolerated, and the navigation still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        // findNavController throws IllegalStateException if the root view has no NavController;
        // the fragment's binding must not be null yet.
        Navigation.findNavController((ConstraintLayout) fragment.binding.rootLayout).navigateUp();
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.loadAuthors();
    }
}
