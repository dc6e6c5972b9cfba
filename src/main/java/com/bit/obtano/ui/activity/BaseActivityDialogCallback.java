/*
 * Handles confirm and cancel for the dialogs of BaseActivity. Confirm ignores kind: it dismisses
 * the dialog, creates the activity's loading dialog only if none exists, calls W on it with a
 * string resource and false, and then calls onDialogConfirmed.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class BaseActivityDialogCallback implements ConfirmDialogListener, DialogCancelListener {

    public final int kind;

    public final BaseActivity activity;

    public BaseActivityDialogCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new android.support.v4.media.session.F_2(activity, activity.userSession);
        }
        activity.loadingDialog.W(activity.getResources().getString(2132017781), false);
        activity.onDialogConfirmed();
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Kind 0 logs the user out, kind 2 dismisses the dialog and then calls onDialogClosed, and
        // any other kind calls onDialogClosed without dismissing.
        switch (kind) {
            case 0:
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.userSession.logout(activity);
                return;
            case 2:
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.onDialogClosed();
                return;
            default:
                activity.onDialogClosed();
                return;
        }
    }

}
