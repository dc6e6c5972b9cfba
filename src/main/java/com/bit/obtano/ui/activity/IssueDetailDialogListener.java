/*
 * One callback object for several IssueDetailActivity dialogs and a background task; the mode only
 * matters in onConfirm and onCancel. submitCode takes the PIN from the OTP dialog and starts the
 * purchase at a transaction link read from preferences. onComplete stores a successful task result
 * as the activity's issueCategory, which purchase requests read later. In mode 1, confirm and
 * cancel both run the rental path: an offline check, then an account request observed by
 * IssueResponseObserver mode 4. In other modes, confirm finishes the activity and cancel reloads
 * the issue detail; onDismiss opens BookSubscriptionActivity.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import callbacks.OtpCallback;
import com.bit.obtano.model.request.AccountRequest;
import android.app.Dialog;
import app.core.AppUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.ui.PlayerController;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

public final class IssueDetailDialogListener implements OtpCallback, ConfirmDialogListener, OnCompleteListener, DialogCancelListener, AlertDialogCallback {
    public final int mode;

    public final IssueDetailActivity activity;

    public IssueDetailDialogListener(IssueDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void submitCode(androidx.appcompat.app.AlertDialog dialog, String pin) {
        final int REQUEST_NONE = IssueDetailActivity.DEFAULT_MODE;
        if (dialog != null) {
            dialog.dismiss();
        }

        // A link stored under this key wins; the fixed URL is used only when nothing is stored.
        final String transactionUrl = activity.appPreferences.getString(
            "transaction_link_epub", "https://api.magazine-app.example/api/transaction"
        );
        // The payment request is built from the PIN before startPurchase runs, after the OTP
        // dialog is already closed.
        activity.startPurchase(transactionUrl, activity.buildPaymentRequest(pin));
    }

    @Override
    public void onComplete(Task taskResult) {
        final int DEFAULT_CODE = IssueDetailActivity.DEFAULT_MODE;

        // A failed task leaves issueCategory as it was and reports nothing.
        if (taskResult.isSuccessful()) {
            activity.issueCategory = (String) taskResult.getResult();
        }
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The rent confirmation (mode 1) goes on to the rental: the subscription check in onCancel.
        if (mode == 1) {
            onCancel(dialog);
            // The return keeps mode 1 from also finishing the activity below.
            return;
        }
        final int DEFAULT_CODE = IssueDetailActivity.DEFAULT_MODE;

        if (dialog != null) {
            dialog.dismiss();
        }

        // For every mode except 1, confirming leaves the detail screen.
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Java matches case 1 even though default is written first; default ends in its own break,
        // so the two paths never run together.
        switch (mode) {
            default: {
                final int REQUEST_NONE = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.loadIssueDetail();
            }
            break;
            case 1: {
                final int DEFAULT_CODE = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }

                // Offline, the request is not sent; the notice uses DismissDialogListener mode 23,
                // which only closes the notice, so the user must repeat the action.
                if (!AppUtils.isOnline()) {
                    final String ok = activity.getResources().getString(android.R.string.ok);
                    final PlayerController alertDialog = new PlayerController(activity, true, ok, new DialogDismissListener(23));
                    final String msg = activity.getResources().getString(2132017252);
                    alertDialog.showDialog(AppUtils.formatMessage(activity.userSession, msg));
                } else {
                    activity.getLoadingDialog().W(activity.getResources().getString(2132017256), true);
                    final AccountRequest request = new AccountRequest(activity, activity.appPreferences);
                    // Each call attaches a new IssueResponseObserver bound to the activity's
                    // lifecycle.
                    activity.secondaryViewModel.fetch(request).observe(activity, new IssueResponseObserver(activity, 4));
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        final int REQUEST_NONE = IssueDetailActivity.DEFAULT_MODE;
        // The detail activity is not finished, so back returns to it.
        activity.startActivity(new Intent(activity, BookSubscriptionActivity.class));
    }
}
