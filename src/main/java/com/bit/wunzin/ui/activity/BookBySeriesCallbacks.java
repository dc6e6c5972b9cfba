/*
 * Handles the confirm and cancel actions of a BookBySeriesActivity's dialogs: confirming dismisses
 * any given dialog and finishes the activity, and cancelling dismisses it and calls loadBooks.
 */
package com.bit.wunzin.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class BookBySeriesCallbacks implements ConfirmDialogListener, DialogCancelListener {

    public final BookBySeriesActivity activity;

    public BookBySeriesCallbacks(BookBySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        Activity activity = this.activity;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // A null dialog is skipped, but the activity still finishes.
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        BookBySeriesActivity activity = this.activity;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loadBooks();
    }
}
