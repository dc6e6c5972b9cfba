/*
 * Contract for a paged post list that also acts as a popup action listener. It maps the secondary
 * action onto reset(), so implementers only supply reset and loadPage.
 */
package app.listener;

import listener.PopupActionListener;

/**
 * A post list shown under the main screen: the main screen's secondary popup action resets it,
 * and its scroll listener asks it for the next page.
 */
public interface PostListener extends PopupActionListener {

    /** Clears the list's pending refresh request. */
    void reset();

    /** Loads the given page of the list (pages count from 1). */
    void loadPage(int page);

    @Override
    default void onSecondaryAction() {
        reset();
    }
}
