/*
 * Both handlers tolerate a null dialog by skipping the dismiss, and finish or loadShop runs either
 * way. onConfirm finishes through the Activity type, which ShopActivity extends. Each cancel calls
 * loadShop again.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/** {@link ShopActivity}'s dialog listeners: finish on confirm, reload the shop on cancel. */
public final class ShopActivityListener implements ConfirmDialogListener, DialogCancelListener {
  public final ShopActivity activity;

  public ShopActivityListener(ShopActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm(AlertDialog dialog) {
    Activity host = this.activity;
    if (dialog != null) {
      dialog.dismiss();
    }
    host.finish();
  }

  @Override public void onCancel(Dialog dialog) {
    if (dialog != null) {
      dialog.dismiss();
    }
    activity.loadShop();
  }
}
