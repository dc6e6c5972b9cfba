/*
 * Observes one source of inbox gift pages and updates the view model for the kind it was created
 * with. A first page replaces resultLive, while a further page is appended to the list already
 * held. Either way, the matching progress flag is set to false afterwards. Any kind other than 0
 * takes the appending branch.
 */
package viewmodel;

import androidx.lifecycle.Observer;

import app.sync.SearchViewModel;

import java.util.List;

/**
 * Puts the pages of the inbox gift list into the view model's resultLive. Kind 0: the first page
 * replaces the list and ends the refresh; kind 1: a further page is appended to the list held and
 * ends the "loading more" state. A null page (failed request) changes no list.
 */
public final class SearchResultObserver implements Observer {
    public final SearchViewModel model;
    public final int kind;

    public SearchResultObserver(SearchViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any emitted value that is not a List throws ClassCastException here; null passes the
        // cast.
        List page = (List) value;
        switch (kind) {
            case 0:
                if (page != null) {
                    model.resultLive.setValue(page);
                }
                // This runs even for a null page, so a failed first load still ends the refresh.
                model.isRefreshing.setValue(Boolean.FALSE);
                return;
            default:
                if (page != null) {
                    // The append works on the held list itself, which must be mutable. Example: 20
                    // held items and a page of 10 leave one list of 30, and setValue with that
                    // same instance notifies observers again.
                    List held = (List) model.resultLive.getValue();
                    if (held != null) {
                        held.addAll(page);
                        model.resultLive.setValue(held);
                    } else {
                        // Before any first page is held, a further page is taken as the whole
                        // list.
                        model.resultLive.setValue(page);
                    }
                }
                // This runs whether or not a page arrived, so a failed request still ends the
                // "loading more" state.
                model.isDone.setValue(Boolean.FALSE);
                return;
        }
    }
}
