/*
 * One listener class serves several fragments, selected by the type code paired with the fragment.
 * It refreshes paged lists, reloads data or signs out when a dialog is confirmed, cancels a rent
 * subscription, and opens the subscription screen when an alert is dismissed. Each callback casts
 * the stored BaseFragment to the class its type expects, so a type paired with another fragment
 * throws ClassCastException. The list refreshes reset the scroll listener and adapter, then send a
 * page-1 request whose asynchronous response is routed into a view model's MediatorLiveData.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;

import android.support.v4.media.session.F_2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import fragments.BaseFragment;
import app.callback.LiveListResponseCallback;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.EndlessScrollListener;
import app.review.ui.PaginationScrollListener;
import app.sync.ListObserverN;
import app.sync.SearchViewModel;
import app.sync.SubscriptionViewModel2;
import app.sync.ValueObserver;
import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import app.ui.list.MixedAdapter;
import com.bit.obtano.model.request.CancelRequest;
import com.bit.obtano.model.request.GiftRateRequest;
import com.bit.obtano.model.request.NotificationRequest;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

public final class FragmentActionListener implements RefreshListener, ConfirmDialogListener, AlertDialogCallback {
    // selects the fragment the callbacks act on
    public final int type;
    public final BaseFragment fragment;

    public FragmentActionListener(int i, BaseFragment baseFragment) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public void onRefresh() {
        BaseFragment baseFragment = this.fragment;
        // Types 1 and 2 are handled explicitly; any other type is treated as the unpublished-posts
        // screen.
        switch (this.type) {
            case 1:
                InboxGiftListFragment inboxGiftListFragment = (InboxGiftListFragment) baseFragment;
                // Offline, only the spinner is stopped and nothing is reset, so the list already
                // on screen stays as it was.
                if (!AppUtils.isNetworkAvailable()) {
                    inboxGiftListFragment.binding.swipeRefresh.setRefreshing(false);
                    return;
                }
                EndlessScrollListener endlessScrollListener = inboxGiftListFragment.scrollListener;
                // The page and total counters go back to zero and the listener is flagged as
                // loading before the first page is requested again.
                endlessScrollListener.currentPage = 0;
                endlessScrollListener.previousTotal = 0;
                endlessScrollListener.loading = true;
                MixedAdapter mixedAdapter = inboxGiftListFragment.adapter;
                // Dropping the adapter's data and clearing it keeps old rows from showing next to
                // the new page 1.
                mixedAdapter.data = null;
                mixedAdapter.clear();
                // The request is built once, on the first refresh, with an empty string and 0 as
                // its other arguments, then reused; only its page number is rewound here.
                if (inboxGiftListFragment.request == null) {
                    inboxGiftListFragment.request = new GiftRateRequest(inboxGiftListFragment.preferences, "", 0);
                }
                inboxGiftListFragment.request.setPageNumber(1);
                SearchViewModel searchViewModel = inboxGiftListFragment.viewModel;
                GiftRateRequest giftRateRequest = inboxGiftListFragment.request;
                searchViewModel.isRefreshing.setValue(Boolean.TRUE);
                MediatorLiveData results = searchViewModel.results;
                ObtanoRepository obtanoRepository = searchViewModel.repository;
                MutableLiveData response = new MutableLiveData();
                // The call is asynchronous: LiveListResponseCallback writes the outcome into
                // response, and results picks it up through ListObserverN once the call completes.
                obtanoRepository.apiService.inboxGiftList("https://api.reader.example/api/inbox/promotion/gift/list", giftRateRequest).enqueue(new LiveListResponseCallback(response, 4));
                results.addSource(response, new ListObserverN(searchViewModel, 0));
                return;
            case 2:
                InboxNotificationFragment inboxNotificationFragment = (InboxNotificationFragment) baseFragment;
                if (!AppUtils.isNetworkAvailable()) {
                    inboxNotificationFragment.binding.swipeRefresh.setRefreshing(false);
                    return;
                }
                EndlessScrollListener endlessScrollListener2 = inboxNotificationFragment.scrollListener;
                endlessScrollListener2.currentPage = 0;
                endlessScrollListener2.previousTotal = 0;
                endlessScrollListener2.loading = true;
                MixedAdapter mixedAdapter2 = inboxNotificationFragment.adapter;
                mixedAdapter2.data = null;
                mixedAdapter2.clear();
                // NotificationRequest is likewise created on first use with the host activity and
                // preferences, then reused and set back to page 1.
                if (inboxNotificationFragment.request == null) {
                    inboxNotificationFragment.request = new NotificationRequest(inboxNotificationFragment.getHostActivity(), inboxNotificationFragment.preferences, 0);
                }
                inboxNotificationFragment.request.setPageNumber(1);
                SearchViewModel searchViewModel2 = inboxNotificationFragment.viewModel;
                NotificationRequest notificationRequest = inboxNotificationFragment.request;
                searchViewModel2.isError.setValue(Boolean.TRUE);
                MediatorLiveData searchResults = searchViewModel2.searchResults;
                ObtanoRepository obtanoRepository2 = searchViewModel2.repository;
                MutableLiveData response2 = new MutableLiveData();
                // This follows the same route as the gift list, but feeds searchResults, with
                // callback code 5 and observer code 3.
                obtanoRepository2.apiService.inboxNotifications("https://api.reader.example/api/inbox/notification/list", notificationRequest).enqueue(new LiveListResponseCallback(response2, 5));
                searchResults.addSource(response2, new ListObserverN(searchViewModel2, 3));
                return;
            default:
                UnPublishedPostFragment unPublishedPostFragment = (UnPublishedPostFragment) baseFragment;
                if (!AppUtils.isNetworkAvailable()) {
                    unPublishedPostFragment.getBinding().swipeRefresh.setRefreshing(false);
                    return;
                }
                // This screen pages by its own pageNumber field, so the field returns to 1 before
                // the pager is reset and loadPosts asks for that page for the current user.
                unPublishedPostFragment.pageNumber = 1;
                PaginationScrollListener endlessScrollListener3 = unPublishedPostFragment.scrollListener;
                endlessScrollListener3.resetState();
                endlessScrollListener3.requestedAtCount = 0;
                endlessScrollListener3.loading = true;
                unPublishedPostFragment.getRangeViewModel().loadPosts(unPublishedPostFragment.getPrefUtil().getUserId(), unPublishedPostFragment.pageNumber);
                return;
        }
    }

    /**
     * Cancels a rent subscription identified by the given string. It first dismisses the dialog if
     * one is passed and creates the progress helper on first use. The endpoint is read from
     * preferences under rent_unsubscription, with a fixed default when the key is unset. The
     * response travels from ResultCallback into response and through ValueObserver into result. It
     * is observed with the view lifecycle owner, so AccountSubscriptionObserver stops receiving it
     * once the fragment's view is destroyed.
     */
    public void unsubscribeRent(AlertDialog alertDialog, String str) {
        AccountFragment accountFragment = (AccountFragment) this.fragment;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (accountFragment.progressHelper == null) {
            accountFragment.progressHelper = new F_2(accountFragment.getContext(), null);
        }
        accountFragment.progressHelper.W(accountFragment.getResources().getString(2132017763), true);
        CancelRequest cancelRequest = new CancelRequest(accountFragment.getContext(), accountFragment.preferences, str);
        SubscriptionViewModel2 subscriptionViewModel2 = accountFragment.viewModel;
        MediatorLiveData result = new MediatorLiveData();
        ObtanoRepository obtanoRepository = subscriptionViewModel2.dataSource;
        String string = obtanoRepository.prefs.getString("rent_unsubscription", "https://www.publisher.example/api/rent_unsubscription");
        MutableLiveData response = new MutableLiveData();
        obtanoRepository.apiService.unsubscribe(string, cancelRequest).enqueue(new ResultCallback(response, 21));
        result.addSource(response, new ValueObserver(result, 13));
        result.observe(accountFragment.getViewLifecycleOwner(), new AccountSubscriptionObserver(accountFragment, 2));
    }

    @Override
    public void onConfirm(Dialog dialog) {
        BaseFragment baseFragment = this.fragment;
        // Types 3 to 7 name their fragments; any other value is taken as the VIP screen. Every
        // branch dismisses the dialog first, allowing null, and then runs that screen's action.
        switch (this.type) {
            case 3:
                MoreFragment moreFragment = (MoreFragment) baseFragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (AppUtils.isNetworkAvailable()) {
                    // The task is only queued on AsyncTask's background executor, and only when
                    // online; clearSession on the next line runs in every case and may finish
                    // before the task starts.
                    AsyncTask.execute(new DeferredFragmentTask(0, moreFragment));
                }
                moreFragment.repository.clearSession((ContextWrapper) moreFragment.getContext());
                return;
            case 4:
                BookBySeriesCollectionFragment bookBySeriesCollectionFragment = (BookBySeriesCollectionFragment) baseFragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                bookBySeriesCollectionFragment.loadBookList();
                return;
            case 5:
                CreditHistoryFragment creditHistoryFragment = (CreditHistoryFragment) baseFragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                creditHistoryFragment.loadCreditHistory();
                return;
            case 6:
                DiamondHistoryFragment diamondHistoryFragment = (DiamondHistoryFragment) baseFragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                diamondHistoryFragment.loadDiamondHistory();
                return;
            case 7:
                OspMyCollectionFragment ospMyCollectionFragment = (OspMyCollectionFragment) baseFragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ospMyCollectionFragment.loadCollection();
                return;
            default:
                OspVipFragment ospVipFragment = (OspVipFragment) baseFragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ospVipFragment.loadVipStatus();
                return;
        }
    }

    @Override
    public void onDismiss() {
        // Whatever type the listener was built with, dismissing casts to the rent collection
        // screen and opens BookSubscriptionActivity.
        RentCollectionFragment rentCollectionFragment = (RentCollectionFragment) this.fragment;
        rentCollectionFragment.startActivity(new Intent(rentCollectionFragment.getContext(), BookSubscriptionActivity.class));
    }
}
