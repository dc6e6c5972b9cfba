/*
 * Passes its constructor arguments unchanged to widget.MessageDialog and adds showMessage, which
 * hands the text to the inherited show; it keeps no state of its own.
 */
package F1;

import android.content.Context;

import callbacks.ConfirmDialogListener;

/** The one-button message dialog (widget.MessageDialog) under the name the audio book screen uses. */
public class MessageDialog extends widget.MessageDialog {

    public MessageDialog(Context context, boolean cancelable, String buttonText, ConfirmDialogListener listener) {
        super(context, cancelable, buttonText, listener);
    }

    /** Same as show. */
    public void showMessage(String message) {
        show(message);
    }
}
