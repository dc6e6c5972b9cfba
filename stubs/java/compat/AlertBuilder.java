// Stand-in for appcompat's dialog builder with its parameters open (androidx.appcompat.app.AlertDialog.Builder keeps them
// private): the values set on params are applied when the dialog is created.
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public final AlertParams params = new AlertParams();

    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.cancelable != null) {
            setCancelable(params.cancelable);
        }
        if (params.positiveButtonText != null) {
            setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return super.create();
    }
}
