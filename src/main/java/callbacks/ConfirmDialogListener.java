/*
 * Lets a dialog-confirm listener be written against either Dialog or AlertDialog. Each default
 * method casts its argument and calls the other overload, so an override of either one receives
 * calls made to both.
 */
package callbacks;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Told when the confirm (positive) button of one of the app's message dialogs is pressed.
 * Implementers override one of the two methods: the one taking the dialog, or the one taking the
 * AlertDialog that most of the dialogs are; a call to either reaches it.
 */
public interface ConfirmDialogListener {

    /**
     * When only the AlertDialog overload is overridden, a dialog passed here must be an
     * android.app.AlertDialog for the cast to succeed.
     */
    default void onConfirm(Dialog dialog) {
        onConfirm((AlertDialog) dialog);
    }

    default void onConfirm(AlertDialog dialog) {
        onConfirm((Dialog) dialog);
    }
}
