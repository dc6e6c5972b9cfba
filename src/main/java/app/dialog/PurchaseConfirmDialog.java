/*
 * Shows a two-button dialog for an item the user already holds. The first button's label depends
 * on isAudio, and each button calls one of the two listeners with the dialog. show() builds the
 * buttons and the dialog in one pass. The click lambdas read the dialog field only when a button
 * is clicked, so they see the dialog created at the end of show().
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import app.core.AppUtils;
import app.core.SessionPrefs;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/**
 * The dialog of an item the user already holds: one button opens it (reads a book, or plays an
 * audio book) and goes to confirmListener (a ConfirmDialogListener), the other deletes it and goes
 * to cancelListener (a DialogCancelListener). Both receive the shown dialog (app.ui's
 * DialogPositiveListener does the same for callers that build their own buttons).
 */
public final class PurchaseConfirmDialog {
    public final Context context;
    public final SessionPrefs prefs;
    public final boolean isAudio;
    /**
     * This must be a ConfirmDialogListener. The cast happens only when the open button is clicked,
     * so a wrong type fails then rather than at construction.
     */
    public final Object confirmListener;
    /**
     * This must be a DialogCancelListener, for the same reason: the delete button's click is the
     * only place it is cast.
     */
    public final Object cancelListener;
    /** The dialog on screen once show() ran. */
    public AlertDialog dialog;

    public PurchaseConfirmDialog(Context context, SessionPrefs prefs, boolean isAudio,
            Object confirmListener, Object cancelListener) {
        this.context = context;
        this.prefs = prefs;
        this.isAudio = isAudio;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void show() {
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        Button open = new Button(context);
        open.setText(localize(isAudio ? "Listen" : "Read"));
        open.setOnClickListener(v -> ((ConfirmDialogListener) confirmListener).onConfirm(dialog));
        Button delete = new Button(context);
        delete.setText(localize("Delete"));
        delete.setOnClickListener(v -> ((DialogCancelListener) cancelListener).onCancel(dialog));
        buttons.addView(open);
        buttons.addView(delete);
        // The field is set before dialog.show(). Nothing is on screen before that, so no click can
        // reach a listener while this dialog is still null.
        dialog = new AlertDialog.Builder(context).setView(buttons).create();
        dialog.show();
    }

    private String localize(String text) {
        // Without prefs, the given text is shown unchanged.
        return prefs != null ? AppUtils.localizeMessage(prefs, text) : text;
    }
}
