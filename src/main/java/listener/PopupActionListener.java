/*
 * Carries no arguments; the implementer decides what the secondary action does.
 */
package listener;

/** Told when the secondary action of the main screen's popup is chosen. */
public interface PopupActionListener {

    void onSecondaryAction();
}
