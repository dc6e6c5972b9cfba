/*
 * Handles the newspaper list's retry dialog. Confirm dismisses it and finishes the activity, and
 * cancel dismisses it and retries through loadGroups. A null dialog only skips the dismiss.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class NewspaperListCallbacks implements ConfirmDialogListener, DialogCancelListener {

    public final NewspaperListActivity activity;

    public NewspaperListCallbacks(NewspaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        int flag = NewspaperListActivity.DEFAULT_FLAG;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        int flag = NewspaperListActivity.DEFAULT_FLAG;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loadGroups();
    }
}
