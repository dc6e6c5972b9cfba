/*
 * Copies each emitted list into BookmarkViewModel.items and republishes that same ArrayList
 * through itemsLiveData. Type 0 replaces the contents and any other type appends. itemsLiveData
 * must be assigned beforehand, or setValue throws NullPointerException.
 */
package app.sync;

import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

public final class ListSwapObserver implements Observer {

    public final int type;

    public final BookmarkViewModel viewModel;

    public ListSwapObserver(BookmarkViewModel bookmarkViewModel, int type) {
        this.type = type;
        this.viewModel = bookmarkViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                BookmarkViewModel bookmarkViewModel = this.viewModel;
                ArrayList arrayList = bookmarkViewModel.items;
                // Clearing in place keeps one list instance, so earlier holders of it see the new
                // contents.
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.addAll(list);
                bookmarkViewModel.itemsLiveData.setValue(arrayList);
                return;
            default:
                List list2 = (List) obj;
                BookmarkViewModel bookmarkViewModel2 = this.viewModel;
                ArrayList arrayList2 = bookmarkViewModel2.items;
                // Appending: 25 held items plus a 5-item page leave 30.
                arrayList2.addAll(list2);
                bookmarkViewModel2.itemsLiveData.setValue(arrayList2);
                return;
        }
    }
}
