/*
 * Lists inbox gifts in a recycler view with a divider, paging on scroll and swipe-to-refresh.
 * onCreateView builds the binding and view model. onViewCreated wires the list, observes the view
 * model's done and refreshing flags, and sends the first page request once per view model. If the
 * device is offline, it shows a dialog and loads nothing. Results go from the network callback
 * into a MutableLiveData, then through a mediator source observer into the view model's
 * resultLive, which this fragment observes.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.HiltGiftListFragmentBase;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;
import javax.inject.Named;

import app.ui.list.MixedAdapter;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.model.request.GiftRateRequest;
import databinding.InboxGiftListBinding;
import decoration.ListDividerDecoration;
import app.ui.PlayerController;
import app.core.EndlessScrollListener;
import listeners.PagingScrollListener;
import app.callback.ApiRepository;
import app.callback.LiveListResponseCallback;
import app.core.AppUtils;
import app.core.SessionPrefs;
import viewmodel.SearchResultObserver;
import app.sync.SearchViewModel;

public class InboxGiftListFragment extends HiltGiftListFragmentBase {
    public InboxGiftListBinding binding;
    public SearchViewModel viewModel;
    /**
     * Built in onViewCreated only when online, so it stays null after an offline start.
     */
    public GiftRateRequest request;

    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;

    @Inject
    public SessionPrefs stringResolver;

    public MixedAdapter adapter;
    public EndlessScrollListener scrollListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558564, container, false);
        // Tracks the id being looked up, so the thrown error names the first missing child.
        int missingId = 2131362463;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131362463);
        if (list != null) {
            missingId = 2131362635;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362635);
            if (progressBar != null) {
                missingId = 2131363021;
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363021);
                if (refresh != null) {
                    binding = new InboxGiftListBinding((ConstraintLayout) view, list, progressBar, refresh);
                    viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
                    return binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, so setup stops here when
        // detached.
        requireActivity();

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        adapter = new MixedAdapter(0);
        // The adapter needs the session prefs to localize item text.
        adapter.sessionPrefs = this.stringResolver;
        binding.list.addItemDecoration(new ListDividerDecoration(this.requireContext()));
        binding.list.setAdapter(adapter);

        // Shares the list's layout manager, so it can read scroll positions from it.
        scrollListener = new PagingScrollListener(this, layoutManager, 1);
        binding.list.addOnScrollListener(scrollListener);

        binding.refresh.setOnRefreshListener(new FragmentActionListener(1, this));

        // Each observer is tied to the view's lifecycle, so a recreated view registers fresh
        // observers and the old ones are dropped.
        viewModel.isDone.observe(getViewLifecycleOwner(), new InboxGiftListObserver(this, 0));
        viewModel.isRefreshing.observe(getViewLifecycleOwner(), new InboxGiftListObserver(this, 1));

        // When offline, this returns before any request, so resultLive is not observed for this
        // view.
        if (!AppUtils.isNetworkAvailable()) {
            Context context = getContext();
            String okText = getResources().getString(android.R.string.ok);
            DialogDismissListener dismissListener = new DialogDismissListener(12);
            new PlayerController(context, true, okText, dismissListener)
                    .showDialog(AppUtils.localizeMessage(this.stringResolver, getResources().getString(2132017252)));
            return;
        }
        this.request = new GiftRateRequest(this.preferences, "", 0);
        // The first load always asks for page 1.
        this.request.setPageNumber(1);
        SearchViewModel model = this.viewModel;
        GiftRateRequest giftRequest = this.request;
        // Load the gift list only once per view model
        if (model.resultLive == null) {
            model.resultLive = new MediatorLiveData();
            // The refresh (FragmentActionListener) adds its pages to results: the same mediator.
            model.results = model.resultLive;
            // Set before the request is sent, so observers see the loading state before any
            // result.
            model.isRefreshing.setValue(Boolean.TRUE);
            MediatorLiveData resultLive = model.resultLive;
            ApiRepository repository = model.repository;
            MutableLiveData response = new MutableLiveData();
            // The call is enqueued asynchronously, and its callback posts the outcome into
            // response.
            repository.api.inboxGiftList("https://api.bookapp.example/api/inbox/promotion/gift/list", giftRequest)
                    .enqueue(new LiveListResponseCallback(response, 4));
            // The mediator forwards the response only while it has an active observer, so the
            // registration below is what lets the result arrive.
            resultLive.addSource(response, new SearchResultObserver(model, 0));
        }
        // On a recreated view with the same view model, the guard skips the request and this
        // observer gets the mediator's latest value again.
        model.resultLive.observe(getViewLifecycleOwner(), new InboxGiftListObserver(this, 2));
    }
}
