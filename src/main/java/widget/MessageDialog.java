/*
 * Builds a new AlertDialog on each show call. It uses the constructor's fixed button text and
 * listener, plus secondaryLabel as it is at that moment. The button and dismiss listeners read
 * their fields when they fire, so they can still be set after show. The built dialog is kept in
 * dialog, where the listeners and dismiss reach it.
 */
package widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import callbacks.ConfirmDialogListener;
import dialogs.AlertDialogCallback;
import dialogs.DialogCancelListener;

/**
 * A message dialog with one button (and an optional second one). The button text and the
 * listener come with the constructor; the message with {@link #show(String)}.
 */
public class MessageDialog {

    public final Context context;
    public final boolean cancelable;
    public final String buttonText;
    public final ConfirmDialogListener listener;

    /** Label of the optional second button; no second button when empty. */
    public String secondaryLabel;
    /** Called when the second button is pressed. */
    public DialogCancelListener secondaryListener;
    /** Called once the dialog has gone, whichever way it was closed. */
    public AlertDialogCallback dismissListener;

    /** The dialog on screen, null before show(). */
    public AlertDialog dialog;

    public MessageDialog(Context context, boolean cancelable, String buttonText, ConfirmDialogListener listener) {
        this.context = context;
        this.cancelable = cancelable;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    /** Shows the message (simple HTML allowed) with the dialog's buttons. */
    public void show(String message) {
        // A finishing activity cannot reliably show a new window, so the call is dropped, and
        // dialog keeps whatever it held before.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null message shows as empty text; any other message has its simple HTML tags rendered.
        builder.setMessage(message == null ? "" : Html.fromHtml(message));
        builder.setCancelable(cancelable);
        builder.setPositiveButton(buttonText, (d, which) -> {
            if (listener != null) {
                // The listener gets the dialog field, which holds this dialog, because it is
                // assigned before the dialog is shown. The button also closes the dialog by
                // default.
                listener.onConfirm(dialog);
            }
        });
        // secondaryLabel is read now, at build time; null or empty leaves the second button out.
        if (!TextUtils.isEmpty(secondaryLabel)) {
            builder.setNegativeButton(secondaryLabel, (d, which) -> {
                if (secondaryListener != null) {
                    secondaryListener.onCancel(dialog);
                }
            });
        }
        builder.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        // A second show call builds a new dialog and replaces this field without closing the first
        // one, so dismiss then reaches only the newest.
        dialog = builder.create();
        dialog.show();
    }

    /** Same as {@link #show(String)}. */
    public void showDialog(String message) {
        show(message);
    }

    /** Closes the dialog if it is shown. */
    public void dismiss() {
        // Does nothing before show or once the dialog has closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
