/*
 * Dismisses a dialog when it is confirmed or cancelled, acting as both a confirm callback and a
 * cancel callback. The int given to the constructor is kept in type and switched on in both
 * callbacks. Every case, the default included, does the same thing: it dismisses the dialog if it
 * is non-null and returns. The callers shown pass 0, 1, 2 and 29, and none of these values changes
 * the outcome.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/**
 * One instance can serve as both the confirm and the cancel listener of a dialog, because both
 * callbacks end in the same dismiss.
 */
public final class DialogDismissListener implements DialogCancelListener, ConfirmDialogListener {
    /**
     * Only chooses a switch branch. Any value behaves alike, including values listed in neither
     * switch, such as 29, which falls to the default branch.
     */
    public final int type;

    /**
     * Any int is accepted, with no range check, because no value leads to different behaviour.
     */
    public DialogDismissListener(int i){
        this.type = i;
    }

    @Override
    public void onConfirm(Dialog dialog){
        // Confirm path. The listed types (2, 4, 6, 7, 10 to 15, 18, 19, 21 to 24) and every other
        // value reach the same null-checked dismiss, so a null dialog is simply ignored and
        // nothing is thrown.
        switch (type){
            case 2:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 4:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 6:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 7:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 10:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 11:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 12:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 13:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 14:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 15:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 18:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 19:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 21:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 22:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 23:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 24:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            // Values not listed above, such as 0 or 1, land here and still dismiss the dialog.
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }

    @Override
    public void onCancel(AlertDialog alertDialog){
        // Cancel path, which receives an AlertDialog rather than a Dialog. Its listed set (0, 1,
        // 3, 5, 8, 9, 16, 17, 20, 25, 26, 28) differs from the confirm path, but the default also
        // dismisses, so type 2 passed here still closes the dialog.
        switch (type){
            case 0:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 1:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 3:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 5:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 8:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 9:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 16:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 17:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 20:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 25:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 26:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 28:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            // Reached by values such as 2 or 29; the result is the same dismiss as in every listed
            // case.
            default:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
        }
    }
}
