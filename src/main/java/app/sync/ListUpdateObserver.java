/*
 * Merges each emitted list into FeedViewModel.items and republishes that same ArrayList through
 * itemsLiveData. The branches are the reverse of the list observers above: here type 0 appends and
 * any other type replaces. itemsLiveData must be assigned beforehand, or setValue throws
 * NullPointerException.
 */
package app.sync;

import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

public final class ListUpdateObserver implements Observer {

    public final int type;

    public final FeedViewModel viewModel;

    public ListUpdateObserver(FeedViewModel feedViewModel, int type) {
        this.type = type;
        this.viewModel = feedViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Appends the new page to the existing items.
                List list = (List) obj;
                FeedViewModel feedViewModel = this.viewModel;
                ArrayList arrayList = feedViewModel.items;
                // With 30 items held, a 10-item page makes 40.
                arrayList.addAll(list);
                feedViewModel.itemsLiveData.setValue(arrayList);
                return;
            default:
                // Replaces the existing items.
                List list2 = (List) obj;
                FeedViewModel feedViewModel2 = this.viewModel;
                ArrayList arrayList2 = feedViewModel2.items;
                // Replacing: 30 held items and a 10-item list leave 10, still in the same
                // ArrayList object.
                if (arrayList2.size() > 0) {
                    arrayList2.clear();
                }
                arrayList2.addAll(list2);
                feedViewModel2.itemsLiveData.setValue(arrayList2);
                return;
        }
    }
}
