/*
 * Gathers several small dialog and task callbacks behind one class, with the constructor's kind
 * picking a case inside each callback. The dialog confirm and cancel callbacks dismiss the dialog
 * they receive when it is not null, and do nothing else. The Play services task callbacks only log
 * whether starting a retriever succeeded or failed. Within each method every case, default
 * included, produces the same visible outcome; the cases differ only in which activity constant
 * they read into a local. An instance is therefore tied to one role by the interface it is
 * registered through rather than by its kind value.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import logging.AppLog;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.bit.wunzin.ui.activity.VerifyWaitingActivity;
import com.bit.wunzin.ui.activity.VerifyActivity;

/**
 * Implements five listener interfaces; which method is called depends on where the instance is
 * registered, and each method switches on kind independently of the others.
 */
public final class DialogDismissHandler implements ConfirmDialogListener, DialogCancelListener, AlertDialogCallback, OnSuccessListener, OnFailureListener {

    /**
     * Never changes while the object lives; since all cases of a method act alike, a kind value
     * with no case of its own still gets the default behaviour.
     */
    public final int kind;

    public DialogDismissHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1 and every other kind dismiss the given AlertDialog; a null dialog is ignored rather
     * than causing a NullPointerException.
     */
    @Override
    public void onConfirm(AlertDialog alertDialog) {
        switch (kind) {
            case 1:
                int issueMode = IssueDetailActivity.DEFAULT_MODE;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            default:
                int seriesValue = SeriesActivity.DEFAULT_SERIES_VALUE;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * The result is cast to Void, so this listener fits a task whose result is Void; a task
     * delivering any other non-null result would throw ClassCastException here, while null passes
     * the cast.
     */
    @Override
    public void onSuccess(Object obj) {
        int kind = this.kind;
        Void result = (Void) obj;
        switch (kind) {
            case 12:
                int phoneLoginValue = PhoneLoginActivity.DEFAULT_VALUE;
                // Logged with an empty argument array because the message contains no format
                // placeholder.
                AppLog.logger.info("Successfully started retriever.", new Object[0]);
                return;
            default:
                int waitingValue = VerifyWaitingActivity.DEFAULT_VALUE;
                AppLog.logger.info("Successfully started retriever.", new Object[0]);
        }
    }

    /**
     * Every listed case and the default take the same path: dismiss the dialog if it is not null,
     * otherwise return. Values with no case of their own, such as 1, 9, 12, 13, 19, 25 or 26, fall
     * to the default and behave identically.
     */
    @Override
    public void onCancel(Dialog dialog) {
        switch (kind) {
            case 0:
                int issueMode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                int issueMode1 = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 3:
                int loginZero = LoginActivity.ZERO;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 4:
                int loginZero1 = LoginActivity.ZERO;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 5:
                int loginZero2 = LoginActivity.ZERO;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 6:
                int termsZero = MptTermsAndConditionsActivity.ZERO;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 7:
                int termsZero1 = MptTermsAndConditionsActivity.ZERO;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 8:
                int termsZero2 = MptTermsAndConditionsActivity.ZERO;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 10:
                int termsZero3 = MptTermsAndConditionsActivity.ZERO;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 11:
                int phoneLoginValue = PhoneLoginActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 14:
                int registerValue = RegisterActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 15:
                int registerValue1 = RegisterActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 16:
                int registerValue2 = RegisterActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 17:
                int registerValue3 = RegisterActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 18:
                int searchOffset = SearchActivity.DEFAULT_OFFSET;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 20:
                int verifyValue = VerifyActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 21:
                int verifyValue1 = VerifyActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 22:
                int verifyValue2 = VerifyActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 23:
                int waitingValue = VerifyWaitingActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 24:
                int waitingValue1 = VerifyWaitingActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 27:
                int waitingValue2 = VerifyWaitingActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 28:
                int waitingValue3 = VerifyWaitingActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                int waitingValue4 = VerifyWaitingActivity.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Receives no dialog and only reads a constant into a local, so a dismiss notification through
     * this interface has no visible effect.
     */
    @Override
    public void onDismiss() {
        int termsZero = MptTermsAndConditionsActivity.ZERO;
    }

    /**
     * Both cases log the exception message as the single %s argument; getMessage is called on exc
     * directly, so a null exc would throw, while a null message is passed on to the logger
     * unchanged.
     */
    @Override
    public void onFailure(Exception exc) {
        switch (kind) {
            case 13:
                int phoneLoginValue = PhoneLoginActivity.DEFAULT_VALUE;
                AppLog.logger.error("Failed to start retriever: %s", new Object[]{exc.getMessage()});
                return;
            default:
                int waitingValue = VerifyWaitingActivity.DEFAULT_VALUE;
                AppLog.logger.error("Failed to start retriever: %s", new Object[]{exc.getMessage()});
        }
    }
}
