/*
 * Single-method callback; the position is the tapped book's index within its row.
 */
package app.ui.callback;

/** Told which book of a row was tapped, by its position. */
public interface ActionCallback {
    void onBookClick(int position);
}
