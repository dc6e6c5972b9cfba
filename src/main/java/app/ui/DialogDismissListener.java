/*
 * When a dialog it is attached to is dismissed, calls onDismiss on the AlertDialogCallback kept in
 * the PlayerController's audioCapabilities field. When that field is null, dismissal does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import dialogs.AlertDialogCallback;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerController dialogHolder;

    public DialogDismissListener(PlayerController activityMain) {
        this.dialogHolder = activityMain;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AlertDialogCallback callback = (AlertDialogCallback) this.dialogHolder.audioCapabilities;
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
