/*
 * Serves as both confirm and cancel callback for dialogs that only need closing. Every branch of
 * both switches does the same thing: it dismisses the dialog if one is given and does nothing on
 * null. The mode value only tells call sites apart; no shown behavior depends on it. For example,
 * IssueDetailDialogListener passes mode 23 to the offline notice, which then simply closes when
 * tapped.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

public final class DismissDialogListener implements DialogCancelListener, ConfirmDialogListener {
    /**
     * The listed cases differ between the two callbacks. onConfirm lists 0, 2, 3, 8, 9, 19, 20,
     * 23, 24 and 26. onCancel lists 1, 4 to 7, 10 to 18, 21, 22, 25 and 28. A default branch
     * catches every other value in both, so any mode works with either callback.
     */
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // To give one mode its own behavior, edit its case here. A case added to this switch does
        // not change onCancel, and the reverse is also true, so a mode used for both callbacks
        // needs changes in both switches.
        switch (mode) {
            case 0: {
                final int REQUEST_NONE = VipDiamondActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 8: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 3: {
                final int REQUEST_NONE = VipDiamondActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 9: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 24: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 23: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 2: {
                final int DEFAULT_CODE = VipDiamondActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 26: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 20: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 19: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            // Reached by modes that have no case of their own; it behaves exactly like the listed
            // cases.
            default: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        switch (mode) {
            case 12: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 1: {
                final int DEFAULT_CODE = VipDiamondActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 13: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 17: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 16: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 15: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 28: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 5: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 7: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 22: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 6: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 21: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 10: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 11: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 14: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 18: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 25: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            case 4: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            // Catches modes not listed above, including those only listed under onConfirm, with
            // the same plain dismissal.
            default: {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
        }
    }
}
