/*
 * Observes one source of inbox notification pages and updates the view model for the kind it was
 * created with. Kind 2 appends a page to the held notifications; every other kind, 3 included,
 * replaces them. Either way, the matching flag is then set to false, even when the page is null.
 */
package viewmodels;

import androidx.lifecycle.Observer;

import app.sync.SearchViewModel;

import java.util.List;

/**
 * Puts the pages of the inbox notification list into the view model's notifications. Kind 3: the
 * first page replaces the list and ends the first load; kind 2: a further page is appended to the
 * list held and ends the "loading more" state. A null page (failed request) changes no list.
 */
public final class NotificationSourceObserver implements Observer {
    public final SearchViewModel model;
    public final int kind;

    public NotificationSourceObserver(SearchViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any emitted value that is not a List throws ClassCastException; a null page passes and
        // only clears the flag.
        List page = (List) value;
        switch (kind) {
            case 2:
                if (page != null) {
                    // The held list is extended in place and must be mutable. Example: 15 held
                    // plus a page of 5 leaves 20 in the same list, and setValue re-notifies
                    // observers with it.
                    List held = (List) model.notifications.getValue();
                    if (held != null) {
                        held.addAll(page);
                        model.notifications.setValue(held);
                    } else {
                        // When nothing is held yet, the page becomes the whole list.
                        model.notifications.setValue(page);
                    }
                }
                model.isLoading.setValue(Boolean.FALSE);
                return;
            // Every kind other than 2 comes here, so a mistyped kind replaces the list instead of
            // appending to it.
            default:
                if (page != null) {
                    model.notifications.setValue(page);
                }
                model.isError.setValue(Boolean.FALSE);
                return;
        }
    }
}
