/*
 * Handles both buttons of a dialog from the cartoon list. Confirming dismisses the dialog and
 * navigates up one step in the fragment's navigation graph. Cancelling dismisses it and calls
 * loadCartoons on the fragment.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;

import D0.NavigationHelper;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class CartoonListDialogListener implements ConfirmDialogListener, DialogCancelListener {
   public final CartoonListFragment fragment;

   public CartoonListDialogListener(CartoonListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onConfirm(AlertDialog dialog) {
      CartoonListFragment fragment = this.fragment;
      // A null dialog is tolerated; the navigation still happens.
      if (dialog != null) {
         dialog.dismiss();
      }
      NavigationHelper.findNavController(fragment).navigateUp();
   }

   @Override
   public void onCancel(Dialog dialog) {
      CartoonListFragment fragment = this.fragment;
      // As in onConfirm, the reload runs even when no dialog is passed.
      if (dialog != null) {
         dialog.dismiss();
      }
      fragment.loadCartoons();
   }
}
