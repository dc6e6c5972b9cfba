/*
 * Callback for VipDiamondActivity. onComplete stores a successful task result in selectedCode and
 * leaves the field unchanged on failure. onConfirm closes the dialog when one is given and then
 * reloads the diamond info through loadDiamondInfo. Every mode takes the same path, so the mode
 * only labels the call site.
 */
package com.bit.obtano.ui.activity;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

public final class VipDiamondDialogListener implements ConfirmDialogListener, OnCompleteListener {
    public final int mode;

    public final VipDiamondActivity activity;

    public VipDiamondDialogListener(VipDiamondActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task taskResult) {
        final int DEFAULT_CODE = VipDiamondActivity.DEFAULT_VALUE;

        if (taskResult.isSuccessful()) {
            // The result is cast to String; a result of another type throws ClassCastException
            // here.
            activity.selectedCode = (String) taskResult.getResult();
        }
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // The reload runs even when the dialog is null.
        switch (mode) {
            case 0: {
                final int REQUEST_NONE = VipDiamondActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.loadDiamondInfo();
            }
            break;
            case 1: {
                final int DEFAULT_CODE = VipDiamondActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.loadDiamondInfo();
            }
            break;
            default: {
                final int REQUEST_NONE = VipDiamondActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.loadDiamondInfo();
            }
            break;
        }
    }
}
