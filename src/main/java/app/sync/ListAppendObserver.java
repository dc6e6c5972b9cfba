/*
 * Copies each emitted list into ArchiveViewModel.items and republishes that same ArrayList through
 * itemsLiveData. Type 0 replaces the current contents and any other type appends. itemsLiveData
 * starts null in the view model, so it must be assigned before a value arrives or setValue throws
 * NullPointerException.
 */
package app.sync;

import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

public final class ListAppendObserver implements Observer {

    public final int type;

    public final ArchiveViewModel viewModel;

    public ListAppendObserver(ArchiveViewModel archiveViewModel, int type) {
        this.type = type;
        this.viewModel = archiveViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                ArchiveViewModel archiveViewModel = this.viewModel;
                ArrayList arrayList = archiveViewModel.items;
                // Clear-then-add keeps one ArrayList instance, so a holder of the earlier
                // published list sees it change.
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.addAll(list);
                archiveViewModel.itemsLiveData.setValue(arrayList);
                return;
            default:
                List list2 = (List) obj;
                ArchiveViewModel archiveViewModel2 = this.viewModel;
                ArrayList arrayList2 = archiveViewModel2.items;
                // Appending: 20 held items plus a 10-item page leave 30, published as the same
                // list object.
                arrayList2.addAll(list2);
                archiveViewModel2.itemsLiveData.setValue(arrayList2);
                return;
        }
    }
}
