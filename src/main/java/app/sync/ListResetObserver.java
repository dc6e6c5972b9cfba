/*
 * Copies each emitted list into CatalogViewModel.items and republishes that same ArrayList through
 * itemsLiveData. Type 0 replaces the contents and any other type appends. itemsLiveData must be
 * assigned beforehand, or setValue throws NullPointerException.
 */
package app.sync;

import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

public final class ListResetObserver implements Observer {

    public final int type;

    public final CatalogViewModel viewModel;

    public ListResetObserver(CatalogViewModel catalogViewModel, int type) {
        this.type = type;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                CatalogViewModel catalogViewModel = this.viewModel;
                ArrayList arrayList = catalogViewModel.items;
                // Clearing in place keeps one list instance, so earlier holders of it see the new
                // contents.
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.addAll(list);
                catalogViewModel.itemsLiveData.setValue(arrayList);
                return;
            default:
                List list2 = (List) obj;
                CatalogViewModel catalogViewModel2 = this.viewModel;
                ArrayList arrayList2 = catalogViewModel2.items;
                // Appending: 12 held items plus an 8-item page leave 20.
                arrayList2.addAll(list2);
                catalogViewModel2.itemsLiveData.setValue(arrayList2);
                return;
        }
    }
}
