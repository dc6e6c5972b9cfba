/*
 * Routes CategoryActivity's list clicks and dialog buttons. A click on a category opens
 * BookByCategoryActivity for that category's id. Confirming a dialog closes the activity, and
 * cancelling it reloads the categories.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.bit.obtano.model.Category;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import listener.ItemClickListener;

/** {@link CategoryActivity}'s category click and dialog callbacks. */
public final class CategoryActivityListener
    implements ItemClickListener, ConfirmDialogListener, DialogCancelListener {
  public final CategoryActivity activity;

  public CategoryActivityListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(int position) {
    // position indexes activity.categories directly, so it must lie within that list's bounds, and
    // the element there must be a Category or the cast throws.
    Category model = (Category) activity.categories.get(position);
    Intent intent = new Intent(activity, BookByCategoryActivity.class);
    intent.putExtra("category_id", model.getCategoryId());
    activity.startActivity(intent);
  }

  @Override public void onConfirm(AlertDialog dialog) {
    Activity host = this.activity;
    // A null dialog only skips the dismiss; the activity still finishes.
    if (dialog != null) {
      dialog.dismiss();
    }
    host.finish();
  }

  @Override public void onCancel(Dialog dialog) {
    if (dialog != null) {
      dialog.dismiss();
    }
    activity.loadCategories();
  }
}
