/*
 * Routes the result of a dialog back to the owning AuthorsActivity: confirming finishes it,
 * cancelling reloads its authors, and dismissing opens BookSubscriptionActivity.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

public final class AuthorsDialogCallbacks implements AlertDialogCallback,ConfirmDialogListener, DialogCancelListener {
    /**
     * Every handler acts on this activity; a null argument fails only when a callback runs.
     */
    public final AuthorsActivity activity;

    public AuthorsDialogCallbacks(AuthorsActivity authorsActivity) {
        this.activity = authorsActivity;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        int i = AuthorsActivity.defaultCode;
        AuthorsActivity authorsActivity = this.activity;
        // With a null dialog the activity still finishes, so callers may pass none.
        if (alertDialog != null) {
            authorsActivity.getClass();
            alertDialog.dismiss();
        }
        authorsActivity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        int i = AuthorsActivity.defaultCode;
        AuthorsActivity authorsActivity = this.activity;
        if (dialog != null) {
            authorsActivity.getClass();
            dialog.dismiss();
        }
        // Runs whether or not a dialog was passed, after any dismissal.
        authorsActivity.loadAuthors();
    }

    @Override
    public void onDismiss() {
        int i = AuthorsActivity.defaultCode;
        AuthorsActivity authorsActivity = this.activity;
        authorsActivity.getClass();
        // Starts the subscription screen without finishing this activity, so it stays in the back
        // stack.
        authorsActivity.startActivity(new Intent(authorsActivity, BookSubscriptionActivity.class));
    }

}
