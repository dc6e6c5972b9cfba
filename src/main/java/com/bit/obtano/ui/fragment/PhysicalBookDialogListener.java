/*
 * Cancel handler for PhysicalBookFragment's dialogs. It dismisses the dialog when one is given,
 * then navigates up from the fragment's root view. The action code chooses a switch branch, but
 * both branches dismiss and navigate up in the same way.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.Navigation;
import dialogs.DialogCancelListener;

public final class PhysicalBookDialogListener implements DialogCancelListener {
    public final int action;
    public final PhysicalBookFragment fragment;

    public PhysicalBookDialogListener(PhysicalBookFragment physicalBookFragment, int i) {
        this.action = i;
        this.fragment = physicalBookFragment;
    }

    @Override
    public final void onCancel(AlertDialog dialog) {
        switch (action) {
            case 0:
                PhysicalBookFragment fragment = this.fragment;
                if (dialog != null) {
                    fragment.getClass();
                    dialog.dismiss();
                }
                // The controller is found from the binding's root, so binding must be set and the
                // view must sit inside a navigation host.
                Navigation.findNavController((ConstraintLayout) fragment.binding.root).navigateUp();
                return;
            default:
                PhysicalBookFragment fragment2 = this.fragment;
                if (dialog != null) {
                    fragment2.getClass();
                    dialog.dismiss();
                }
                Navigation.findNavController((ConstraintLayout) fragment2.binding.root).navigateUp();
                return;
        }
    }
}
