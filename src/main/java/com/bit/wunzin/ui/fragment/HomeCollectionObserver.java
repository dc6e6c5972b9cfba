/*
 * Reacts to LiveData emissions for the home collection screen, with kind choosing the section: 0
 * is the sale grid, 1 the rent grid, 2 the issue grid, 3 the banner list, and any higher value a
 * latest-books response. Each grid branch hides the empty view and shows at most three items, or
 * shows the empty view when the list is null or empty. The issue branch either reuses latest books
 * held on the App instance or requests them. In the second case it observes the reply with a new
 * instance of this class at kind 4, whose branch stores the list on App and calls
 * applyPurchaseStatus.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.FragmentActionHandler;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import data.AppRepository;
import app.callback.ResultResponseCallback;
import app.model2.DownloadInfo;
import viewmodel.LiveDataSetter;
import app.sync.RepositoryViewModelB;
import app.ui.list.ItemAdapter;
import app.ui.list.MultiTypeAdapter;
import com.bit.obtano.App;
import com.bit.obtano.model.request.SeriesLoginRequest;
import com.bit.obtano.model.response.LatestBooksResponse;
import com.bit.wunzin.util.ExpandableHeightGridView;

import java.util.List;

public final class HomeCollectionObserver implements Observer {
    /**
     * Fixed at construction and picks the switch branch in onChanged, so one instance handles only
     * one kind of data.
     */
    public final int kind;
    public final HomeCollectionFragment fragment;

    public HomeCollectionObserver(HomeCollectionFragment homeCollectionFragment, int i) {
        this.kind = i;
        this.fragment = homeCollectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                List saleList = (List) obj;
                HomeCollectionFragment saleFragment = this.fragment;
                // A null list and an empty list both fall through to the empty-state views below.
                if (saleList != null && saleList.size() > 0) {
                    ((LinearLayout) saleFragment.binding.saleEmpty).setVisibility(View.GONE);
                    ((ExpandableHeightGridView) saleFragment.binding.saleGrid).setVisibility(View.VISIBLE);
                    saleFragment.binding.saleHeader.setVisibility(View.VISIBLE);
                    // A new adapter is built on every emission and replaces the previous one on
                    // both the fragment and the grid.
                    saleFragment.saleAdapter = new ItemAdapter((ContextWrapper) saleFragment.getContext(), saleFragment.sessionManager, 10);
                    ((ExpandableHeightGridView) saleFragment.binding.saleGrid).setAdapter(saleFragment.saleAdapter);
                    // Caps the grid at three items: a list of 5 becomes a subList view of
                    // positions 0 to 2. The click listener below gets that same view, so tap
                    // positions match what is shown.
                    if (saleList.size() > 3) {
                        saleList = saleList.subList(0, 3);
                    }
                    saleFragment.saleAdapter.setItems(saleList);
                    ((ExpandableHeightGridView) saleFragment.binding.saleGrid).setOnItemClickListener(new HomeCollectionItemClickListener(saleFragment, saleList, 0));
                    return;
                }
                ((LinearLayout) saleFragment.binding.saleEmpty).setVisibility(View.VISIBLE);
                ((ExpandableHeightGridView) saleFragment.binding.saleGrid).setVisibility(View.GONE);
                saleFragment.binding.saleHeader.setVisibility(View.GONE);
                return;
            }
            case 1: {
                List rentList = (List) obj;
                HomeCollectionFragment rentFragment = this.fragment;
                // Same empty and non-empty rules as the sale branch, applied to the rent views.
                if (rentList != null && rentList.size() > 0) {
                    ((LinearLayout) rentFragment.binding.rentEmpty).setVisibility(View.GONE);
                    ((ExpandableHeightGridView) rentFragment.binding.rentGrid).setVisibility(View.VISIBLE);
                    ((TextView) rentFragment.binding.rentHeader).setVisibility(View.VISIBLE);
                    rentFragment.rentAdapter = new ItemAdapter((ContextWrapper) rentFragment.getContext(), rentFragment.sessionManager, 9);
                    ((ExpandableHeightGridView) rentFragment.binding.rentGrid).setAdapter(rentFragment.rentAdapter);
                    if (rentList.size() > 3) {
                        rentList = rentList.subList(0, 3);
                    }
                    // Here the adapter's items are set directly, so the notifyDataSetChanged call
                    // that follows is what makes the grid redraw.
                    rentFragment.rentAdapter.items = rentList;
                    rentFragment.rentAdapter.notifyDataSetChanged();
                    ((ExpandableHeightGridView) rentFragment.binding.rentGrid).setOnItemClickListener(new HomeCollectionItemClickListener(rentFragment, rentList, 1));
                    return;
                }
                ((LinearLayout) rentFragment.binding.rentEmpty).setVisibility(View.VISIBLE);
                ((ExpandableHeightGridView) rentFragment.binding.rentGrid).setVisibility(View.GONE);
                ((TextView) rentFragment.binding.rentHeader).setVisibility(View.GONE);
                return;
            }
            case 2:
                List<DownloadInfo> list = (List) obj;
                HomeCollectionFragment homeCollectionFragment = this.fragment;
                if (list != null && list.size() > 0) {
                    ((LinearLayout) homeCollectionFragment.binding.issueEmpty).setVisibility(View.GONE);
                    ((ExpandableHeightGridView) homeCollectionFragment.binding.issueGrid).setVisibility(View.VISIBLE);
                    ((TextView) homeCollectionFragment.binding.issueHeader).setVisibility(View.VISIBLE);
                    // The list is kept in a fragment field, and the adapter and the click listener
                    // below both read the trimmed list back from that field.
                    homeCollectionFragment.issues = list;
                    homeCollectionFragment.issueAdapter = new ItemAdapter((ContextWrapper) homeCollectionFragment.getContext(), homeCollectionFragment.sessionManager, 14);
                    ((ExpandableHeightGridView) homeCollectionFragment.binding.issueGrid).setAdapter(homeCollectionFragment.issueAdapter);
                    // Same three-item cap, applied to the fragment field before the series ids are
                    // collected, so the request covers only the items shown.
                    if (homeCollectionFragment.issues.size() > 3) {
                        homeCollectionFragment.issues = homeCollectionFragment.issues.subList(0, 3);
                    }
                    // If App already holds latest books, the network call is skipped and they are
                    // applied at once; otherwise they are fetched for the shown series.
                    if (App.getInstance().getLatestBooks() == null) {
                        // Comma-separated series ids of the shown items
                        StringBuilder sb = new StringBuilder();
                        // Ids 12, 40 and 7 give "12,40,7": every item except the last appends its
                        // id and a comma, and the last appends only its id. The list is non-empty
                        // here, so at least one id is always written.
                        for (int i = 0; i < homeCollectionFragment.issues.size(); i++) {
                            if (i < homeCollectionFragment.issues.size() - 1) {
                                sb.append(((DownloadInfo) homeCollectionFragment.issues.get(i)).getSeriesId());
                                sb.append(",");
                            } else if (i == homeCollectionFragment.issues.size() - 1) {
                                sb.append(((DownloadInfo) homeCollectionFragment.issues.get(i)).getSeriesId());
                            }
                        }
                        SeriesLoginRequest seriesLoginRequest = new SeriesLoginRequest(homeCollectionFragment.getContext(), homeCollectionFragment.appPreferences, sb.toString());
                        RepositoryViewModelB repositoryViewModel = homeCollectionFragment.detailViewModel;
                        // getClass() dereferences the view model, so a null detailViewModel throws
                        // NullPointerException here before any request is built.
                        repositoryViewModel.getClass();
                        MediatorLiveData mediatorLiveData = new MediatorLiveData();
                        AppRepository appRepository = repositoryViewModel.repository;
                        // The endpoint is read from the repository's preferences under
                        // "series_latest_book", falling back to a built-in default address.
                        String string = appRepository.prefs.getString("series_latest_book", "https://api.bookstore.example/api/series/get_latest_book");
                        MutableLiveData mutableLiveData = new MutableLiveData();
                        // The callback is given mutableLiveData as its target. enqueue returns
                        // immediately, so the grid below is filled before any response arrives.
                        appRepository.apiService.checkSeriesUpdate(string, seriesLoginRequest).enqueue(new ResultResponseCallback(mutableLiveData, 5));
                        // The mediator takes mutableLiveData as a source, with LiveDataSetter as
                        // that source's observer.
                        mediatorLiveData.addSource(mutableLiveData, new LiveDataSetter(mediatorLiveData, 16));
                        // Kind 4 sends the reply to the default branch. Tying it to the view
                        // lifecycle owner removes the observer when the fragment's view is
                        // destroyed.
                        mediatorLiveData.observe(homeCollectionFragment.getViewLifecycleOwner(), new HomeCollectionObserver(homeCollectionFragment, 4));
                    } else {
                        homeCollectionFragment.applyPurchaseStatus(App.getInstance().getLatestBooks());
                    }
                    homeCollectionFragment.issueAdapter.items = homeCollectionFragment.issues;
                    homeCollectionFragment.issueAdapter.notifyDataSetChanged();
                    ((ExpandableHeightGridView) homeCollectionFragment.binding.issueGrid).setOnItemClickListener(new ItemClickListener(7, homeCollectionFragment.issues));
                    return;
                }
                ((LinearLayout) homeCollectionFragment.binding.issueEmpty).setVisibility(View.VISIBLE);
                ((ExpandableHeightGridView) homeCollectionFragment.binding.issueGrid).setVisibility(View.GONE);
                ((TextView) homeCollectionFragment.binding.issueHeader).setVisibility(View.GONE);
                return;
            case 3:
                List list4 = (List) obj;
                HomeCollectionFragment homeCollectionFragment2 = this.fragment;
                // A null banner list leaves the current banner adapter untouched, while an empty
                // list still installs a new adapter.
                if (list4 != null) {
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(3);
                    multiTypeAdapter.context = homeCollectionFragment2.getContext();
                    multiTypeAdapter.settings = homeCollectionFragment2.sessionManager;
                    homeCollectionFragment2.bannerAdapter = multiTypeAdapter;
                    ((RecyclerView) homeCollectionFragment2.binding.bannerList).setAdapter(homeCollectionFragment2.bannerAdapter);
                    MultiTypeAdapter multiTypeAdapter2 = homeCollectionFragment2.bannerAdapter;
                    multiTypeAdapter2.items = list4;
                    multiTypeAdapter2.refresh();
                    // The listener is set after the adapter is attached and refreshed, and it is
                    // given the same list.
                    homeCollectionFragment2.bannerAdapter.listener = new FragmentActionHandler(homeCollectionFragment2, list4, 3);
                    return;
                }
                return;
            default:
                // Reached for kind 4 and any higher kind. The cast assumes a LatestBooksResponse,
                // and a null emission throws at getLatestBooks.
                LatestBooksResponse latestBooksResponse = (LatestBooksResponse) obj;
                HomeCollectionFragment homeCollectionFragment3 = this.fragment;
                homeCollectionFragment3.getClass();
                List<LatestBooksResponse.LatestBook> latestBooks = latestBooksResponse.getLatestBooks();
                // A null list changes nothing: nothing is stored on App and purchase status is not
                // updated.
                if (latestBooks != null) {
                    App.getInstance().saveLatestBooks(latestBooks);
                    homeCollectionFragment3.applyPurchaseStatus(latestBooks);
                    return;
                }
                return;
        }
    }
}
