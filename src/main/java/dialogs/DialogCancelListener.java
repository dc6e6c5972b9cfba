/*
 * Each default overload casts the dialog and forwards it to the other overload, so whichever one
 * an implementer overrides receives calls made through both.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Told when the cancel (negative) button of one of the app's message dialogs is pressed.
 * Implementers override one of the two methods: the one taking the dialog, or the one taking the
 * AlertDialog that most of the dialogs are; a call to either reaches it.
 */
public interface DialogCancelListener {

    default void onCancel(Dialog dialog) {
        onCancel((AlertDialog) dialog);
    }

    default void onCancel(AlertDialog dialog) {
        onCancel((Dialog) dialog);
    }
}
