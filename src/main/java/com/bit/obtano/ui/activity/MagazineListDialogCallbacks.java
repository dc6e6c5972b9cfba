/*
 * Handles an error dialog for the magazine list: confirming finishes the activity, and cancelling
 * retries loadIssueGroups.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class MagazineListDialogCallbacks implements
        ConfirmDialogListener,
        DialogCancelListener {

    public final MagazineListActivity activity;

    public MagazineListDialogCallbacks(MagazineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loadIssueGroups();
    }
}
