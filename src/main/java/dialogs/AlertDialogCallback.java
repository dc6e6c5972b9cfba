/*
 * A single callback for dismissal; neither the dialog nor the way it closed is passed to the
 * listener.
 */
package dialogs;

/** Told when one of the app's message dialogs is dismissed, whichever way. */
public interface AlertDialogCallback {

    void onDismiss();
}
