/*
 * Merges a received list into ItemsViewModelG1.items and republishes that same ArrayList through
 * the owner's liveData.
 */
package app.sync;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class ListObserver implements Observer {
    public final int kind;
    public final ItemsViewModelG1 owner;

    public ListObserver(ItemsViewModelG1 itemsViewModelG1, int i) {
        this.kind = i;
        this.owner = itemsViewModelG1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        List list = (List) obj;
        // kind 0 replaces the collected items, any other kind appends to them
        switch (i) {
            case 0: {
                ItemsViewModelG1 ospViewModel = this.owner;
                ArrayList list1 = ospViewModel.items;
                if (!list1.isEmpty()) {
                    list1.clear();
                }
                // With items [a, b] and list [c], kind 0 leaves [c] and other kinds leave [a, b,
                // c]. A null list throws NullPointerException.
                list1.addAll(list);
                // setValue must run on the main thread, and observers receive the same mutable
                // list each time.
                ospViewModel.liveData.setValue(list1);
                break;
            }
            default: {
                ItemsViewModelG1 ospViewModel = this.owner;
                ArrayList list2 = ospViewModel.items;
                list2.addAll(list);
                ospViewModel.liveData.setValue(list2);
                break;
            }
        }
    }
}
