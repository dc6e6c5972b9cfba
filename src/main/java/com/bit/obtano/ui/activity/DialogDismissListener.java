/*
 * Dialog callback whose confirm and cancel handlers both close the dialog they are given. The int
 * passed to the constructor is kept in kind and picks a branch in onConfirm. Every branch,
 * including default, ends with the same null-checked dismiss, so the visible effect is the same
 * for any kind. onCancel ignores kind entirely. VerifyResponseCallback, for example, builds one
 * with kind 1 as the handler of the message shown when a phone verification fails.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class DialogDismissListener implements ConfirmDialogListener, DialogCancelListener {
    /**
     * Fixed at construction and read only by onConfirm; values outside 0 to 27 fall to the default
     * branch.
     */
    public final int kind;

    public DialogDismissListener(int index) {
        kind = index;
    }

    /**
     * Called with the AlertDialog being cancelled; a null argument is tolerated and leaves nothing
     * to do.
     */
    @Override
    public void onCancel(AlertDialog alertDialog) {
        int mode = IssueDetailActivity.DEFAULT_MODE;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Every branch tests dialog for null before dismissing, so a null dialog makes onConfirm
     * return with no effect.
     */
    @Override
    public void onConfirm(Dialog dialog) {

        // Worked case: new DialogDismissListener(1) enters case 1, reads
        // BookSubscriptionActivity's request-code constant into a block-local variable, dismisses
        // the dialog and breaks. A kind of 40 would take default and end the same way.
        switch (kind) {
            // Kinds 0 through 6 read BookSubscriptionActivity.DEFAULT_REQUEST_CODE before
            // dismissing; each case block has its own scope, so the repeated local name
            // requestCode does not clash.
            case 0: {
                int requestCode = com.bit.wunzin.ui.activity.BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                int requestCode = com.bit.wunzin.ui.activity.BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                int requestCode = com.bit.wunzin.ui.activity.BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 3: {
                int requestCode = com.bit.wunzin.ui.activity.BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 4: {
                int requestCode = com.bit.wunzin.ui.activity.BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 5: {
                int requestCode = com.bit.wunzin.ui.activity.BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }

            case 6: {
                int requestCode = com.bit.wunzin.ui.activity.BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            // Kind 7 reads ChooseLoginActivity's Facebook permission array rather than an int
            // constant, then dismisses.
            case 7: {
                String permission[] = ChooseLoginActivity.FACEBOOK_PERMISSIONS;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            // Kind 8 is the only branch that reads no constant at all before dismissing.
            case 8: {
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            // Kinds 9 through 20 read CreditFillActivity.REQUEST_NONE into a block-local variable
            // and then dismiss the dialog.
            case 9: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 10: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 11: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 12: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 13: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 14: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 15: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }

            case 16: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 17: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 18: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 19: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 20: {
                int requestNone = CreditFillActivity.REQUEST_NONE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            // Kinds 21 through 27 read IssueDetailActivity.DEFAULT_MODE, the same constant
            // onCancel reads.
            case 21: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 22: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 23: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 24: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 25: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 26: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 27: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            // Negative kinds and kinds above 27 land here, again reading
            // IssueDetailActivity.DEFAULT_MODE before dismissing.
            default: {
                int mode = IssueDetailActivity.DEFAULT_MODE;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }

        }
    }
}
