/*
 * Fills in the paging hook for two inbox screens. Each new page reuses the screen's request with
 * an updated page number and starts an asynchronous service call whose result lands in a fresh
 * LiveData. That LiveData is then attached as a new source of the view model's mediator.
 */
package listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.LiveListResponseCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.EndlessScrollListener;
import app.sync.SearchViewModel;
import com.bit.obtano.ui.fragment.InboxGiftListFragment;
import com.bit.obtano.ui.fragment.InboxNotificationFragment;
import viewmodel.SearchResultObserver;
import viewmodels.NotificationSourceObserver;

/**
 * Paging of the inbox lists: when the list is scrolled near its end, the next page is requested
 * with the screen's request and appended to the list its view model holds. Kind 1: the gift list
 * (InboxGiftListFragment); kind 2: the notification list (InboxNotificationFragment). Nothing is
 * requested offline or before the screen has built its first request.
 */
public final class PagingScrollListener extends EndlessScrollListener {
    public final Object host;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public PagingScrollListener(Object host, LinearLayoutManager layoutManager, int kind) {
        this.host = host;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(int page) {
        if (!AppUtils.isNetworkAvailable()) {
            // Asked again on the next scroll.
            loading = false;
            return;
        }
        // Kind 1 is the gift list; every other kind is treated as the notification list, and the
        // cast assumes the host is that screen.
        switch (kind) {
            case 1: {
                InboxGiftListFragment fragment = (InboxGiftListFragment) host;
                SearchViewModel model = fragment.viewModel;
                // Returns quietly until the screen has built its request and its view model holds
                // the result LiveData.
                if (fragment.request == null || model == null || model.resultLive == null) {
                    return;
                }
                // The page number is written into the screen's own request object, so the request
                // keeps the last page asked for.
                fragment.request.setPageNumber(page);
                // The busy flag is set before the call is enqueued, so it holds while the call is
                // in flight.
                model.isDone.setValue(Boolean.TRUE);
                ObtanoRepository repository = model.repository;
                // A new LiveData per page keeps each response separate, and every page adds
                // another source to the mediator. enqueue returns at once; the result arrives
                // later through the callback.
                MutableLiveData response = new MutableLiveData();
                repository.apiService.inboxGiftList("https://api.bookapp.example/api/inbox/promotion/gift/list", fragment.request)
                        .enqueue(new LiveListResponseCallback(response, 4));
                model.resultLive.addSource(response, new SearchResultObserver(model, 1));
                return;
            }
            default: {
                InboxNotificationFragment fragment = (InboxNotificationFragment) host;
                SearchViewModel model = fragment.viewModel;
                if (fragment.request == null || model == null || model.notifications == null) {
                    return;
                }
                // Same steps as the gift list, but with the notification view model's loading flag
                // and list.
                fragment.request.setPageNumber(page);
                model.isLoading.setValue(Boolean.TRUE);
                ObtanoRepository repository = model.repository;
                MutableLiveData response = new MutableLiveData();
                repository.apiService.inboxNotifications("https://api.example/api/inbox/notification/list", fragment.request)
                        .enqueue(new LiveListResponseCallback(response, 5));
                model.notifications.addSource(response, new NotificationSourceObserver(model, 2));
                return;
            }
        }
    }
}
