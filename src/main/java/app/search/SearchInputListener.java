/*
 * Turns a SearchView's query events into one submitSearch call per submitted query, so typing
 * alone sets nothing off.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

/** Listener of a search box: called with the query when the user submits it. */
public interface SearchInputListener extends SearchView.OnQueryTextListener {

    void submitSearch(String text);

    @Override
    default boolean onQueryTextSubmit(String query) {
        submitSearch(query);
        return true;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        // results are only fetched on submit
        return false;
    }
}
