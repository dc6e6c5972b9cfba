/*
 * Merges lists from a loader into SubscriptionStatusViewModel.items, publishes them through
 * resultLiveData, then sets loadingLiveData to false. Type 0 appends and skips a null list; any
 * other type replaces the contents and needs a non-null list, since addAll(null) throws. loadItems
 * creates this observer with type 1, so its first load replaces and ends the loading flag it set
 * to true.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

public final class ListRefreshObserver implements Observer {

    public final int type;

    public final SubscriptionStatusViewModel viewModel;

    public ListRefreshObserver(SubscriptionStatusViewModel subscriptionStatusViewModel, int type) {
        this.type = type;
        this.viewModel = subscriptionStatusViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                SubscriptionStatusViewModel subscriptionStatusViewModel = this.viewModel;
                MutableLiveData loadingLiveData = subscriptionStatusViewModel.loadingLiveData;
                // A null list leaves items and resultLiveData untouched.
                if (list != null) {
                    ArrayList arrayList = subscriptionStatusViewModel.items;
                    arrayList.addAll(list);
                    subscriptionStatusViewModel.resultLiveData.setValue(arrayList);
                }
                // Runs whether or not the list was null, so loading ends on an empty response too.
                loadingLiveData.setValue(Boolean.FALSE);
                return;
            default:
                List list2 = (List) obj;
                SubscriptionStatusViewModel subscriptionStatusViewModel2 = this.viewModel;
                MutableLiveData loadingLiveData2 = subscriptionStatusViewModel2.loadingLiveData;
                ArrayList arrayList2 = subscriptionStatusViewModel2.items;
                // Replacing: 40 held items and a 15-item list leave 15, in the same ArrayList
                // object.
                if (arrayList2.size() > 0) {
                    arrayList2.clear();
                }
                arrayList2.addAll(list2);
                subscriptionStatusViewModel2.resultLiveData.setValue(arrayList2);
                loadingLiveData2.setValue(Boolean.FALSE);
                return;
        }
    }
}
