/*
 * Feeds results into ShelfViewModel2.items. Unlike the book and chapter observers, mode 0 here
 * appends and any other mode replaces the contents. Either way the same items list is published
 * through the shelf mediator.
 */
package app.sync;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class ShelfObserver implements Observer {
    public final ShelfViewModel2 shelf;

    public ShelfObserver(ShelfViewModel2 shelf, int mode) {
        this.mode = mode;
        this.shelf = shelf;
    }

    public final int mode;

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: // add mode
                List receivedShelfItemsList = (List) t;
                ArrayList shelf = this.shelf.items;
                shelf.addAll(receivedShelfItemsList);
                this.shelf.shelf.setValue(shelf);
                break;
            default:
                List itemsList = (List) t;
                ArrayList items = this.shelf.items;
                if (items.size() > 0)
                    items.clear();
                items.addAll(itemsList);
                this.shelf.shelf.setValue(items);
        }

    }
}
