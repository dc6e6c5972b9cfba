/*
 * Routes dialog button presses to a SeriesActivity. Confirm with type 0 dismisses the dialog and
 * calls loadPage, while any other type finishes without dismissing; cancel always dismisses a
 * non-null dialog and finishes.
 */
package com.bit.wunzin.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.obtano.ui.activity.SeriesActivity;

public final class SeriesDialogCallback implements ConfirmDialogListener, DialogCancelListener {
    public final int type;
    public final SeriesActivity activity;

    public SeriesDialogCallback(SeriesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        switch (type) {
            case 0:
                if (null != dialog) {
                    dialog.dismiss();
                }
                activity.loadPage();
                break;
            // Any non-zero type, negative ones included, takes this branch.
            default:
                activity.finish();
        }
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        if (null != dialog) {
            dialog.dismiss();
        }
        activity.finish();
    }
}
