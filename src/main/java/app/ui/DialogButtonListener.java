/*
 * Handles clicks on the buttons of an OtpDialog held by a BookRankBaseActivity. Action 0 confirms
 * through the host's listener, and any other action dismisses the dialog.
 */
package app.ui;

import app.dialog.OtpDialog;
import callbacks.ConfirmDialogListener;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final BookRankBaseActivity host;

    public DialogButtonListener(BookRankBaseActivity bookRankBaseActivity, int action) {
        this.action = action;
        this.host = bookRankBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BookRankBaseActivity bookRankBaseActivity = this.host;
                // getClass throws a NullPointerException here, outside the try, when host is null.
                bookRankBaseActivity.getClass();
                // A NullPointerException from the onConfirm call dismisses the dialog instead of
                // propagating.
                try {
                    ((ConfirmDialogListener) bookRankBaseActivity.listener).onConfirm((OtpDialog) bookRankBaseActivity.dialog);
                    return;
                } catch (NullPointerException unused) {
                    ((OtpDialog) bookRankBaseActivity.dialog).dismiss();
                    return;
                }
            default:
                ((OtpDialog) this.host.dialog).dismiss();
                return;
        }
    }
}
