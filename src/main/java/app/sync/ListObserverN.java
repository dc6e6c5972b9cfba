/*
 * Applies a received list to SearchViewModel according to kind: 0 replaces results, 1 appends to
 * results, 2 appends to searchResults, and any other kind replaces searchResults. Each branch then
 * sets one status flag to false.
 */
package app.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserverN implements Observer {
    public final int kind;
    public final SearchViewModel owner;

    public ListObserverN(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.owner = searchViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        List list = (List) obj;
        switch (i) {
            case 0: {
                SearchViewModel searchViewModel = this.owner;
                MutableLiveData liveDataV22 = searchViewModel.results;
                // When results is unassigned, the list is dropped and isRefreshing stays
                // unchanged.
                if (liveDataV22 != null) {
                    liveDataV22.setValue(list);
                    searchViewModel.isRefreshing.setValue(Boolean.FALSE);
                }
                break;
            }
            case 1: {
                SearchViewModel postViewModel = this.owner;
                LiveData liveDataV2 = postViewModel.results;
                if (liveDataV2 != null) {
                    List arrayList = (List) liveDataV2.getValue();
                    if (arrayList != null) {
                        arrayList.addAll(list);
                    }
                    // Setting the same appended list object lets observers see the change. If
                    // results held null, it stays null.
                    postViewModel.results.setValue(arrayList);
                }
                // isDone is set even when results is unassigned.
                postViewModel.isDone.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                SearchViewModel postViewModel = this.owner;
                if (list != null) {
                    // searchResults is read without a null check, so it must be assigned before
                    // kind 2 delivers.
                    List arrayList = (List) postViewModel.searchResults.getValue();
                    if (arrayList != null) {
                        arrayList.addAll(list);
                    }
                    postViewModel.searchResults.setValue(arrayList);
                }
                postViewModel.isLoading.setValue(Boolean.FALSE);
                break;
            }
            default: {
                SearchViewModel postViewModel = this.owner;
                // A null list leaves searchResults and isError untouched.
                if (list != null) {
                    postViewModel.searchResults.setValue(list);
                    postViewModel.isError.setValue(Boolean.FALSE);
                } else {
                    postViewModel.getClass();
                }
                break;
            }
        }
    }
}
