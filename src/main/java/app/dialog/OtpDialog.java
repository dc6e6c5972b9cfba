/*
 * Adds nothing to AlertDialog except a constructor that forwards the context, so the caller sets
 * the title, message and buttons through the inherited API.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A confirm dialog of the app (an AppCompat alert dialog); its buttons are wired by the screen
 * that shows it (see app.ui.DialogButtonListener).
 */
public class OtpDialog extends AlertDialog {

    public OtpDialog(Context context) {
        super(context);
    }
}
