// Stand-in for appcompat's dialog parameters (androidx.appcompat.app.AlertController.AlertParams, not public) under the
// name the shrunk build gave it: the values a screen sets on AlertBuilder.params before create().
package compat;

import android.content.DialogInterface;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    /** null: left as the builder has it. */
    public Boolean cancelable;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
