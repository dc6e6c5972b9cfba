/*
 * Shows the user's inbox notifications in a paged RecyclerView with swipe-to-refresh, backed by a
 * fragment-scoped SearchViewModel. onCreateView binds the three required views and obtains the
 * view model. onViewCreated wires the adapter and the paging and refresh listeners, then either
 * shows a subscription prompt or requests page 1 and observes the result. FragmentStateObserver
 * instances turn the view model's loading, error and list LiveData into spinner, refresh indicator
 * and adapter updates.
 */
package com.bit.obtano.ui.fragment;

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

import app.ui.list.MixedAdapter;
import com.bit.obtano.R;
import com.bit.obtano.model.request.NotificationRequest;
import app.core.AppUtils;
import app.core.SessionPrefs;
import databinding.PerNotificationBinding;
import decoration.ListDividerDecoration;
import app.ui.PlayerController;
import listeners.PagingScrollListener;
import app.callback.LiveListResponseCallback;
import app.callback.ObtanoRepository;
import androidx.viewbinding.ViewBindings;
import viewmodels.NotificationSourceObserver;
import app.sync.SearchViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class InboxNotificationFragment extends InjectableFragmentBase implements MoreFragmentInjectable {
    /**
     * Created in onViewCreated; FragmentStateObserver action 2 replaces its items with each list
     * delivered.
     */
    public MixedAdapter adapter;
    public PerNotificationBinding binding;
    public PagingScrollListener scrollListener;
    @Inject
    SessionPrefs dataManager;
    /**
     * Built only for subscribed users, starting at page 1; stays null when the subscription prompt
     * is shown instead.
     */
    public NotificationRequest request;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;
    public SearchViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.per_notification, viewGroup, false);
        // i always holds the id being looked up, so the exception names the first missing view;
        // all three views are required.
        int i = R.id.loading_spinner;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.loading_spinner);
        if (progressBar != null) {
            i = R.id.rv_notification;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_notification);
            if (recyclerView != null) {
                i = R.id.srl_notification;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.srl_notification);
                if (swipeRefreshLayout != null) {
                    this.binding = new PerNotificationBinding((ConstraintLayout) viewInflate, progressBar, recyclerView, swipeRefreshLayout);
                    // The view model is scoped to this fragment, so its notification mediator
                    // survives view recreation.
                    this.viewModel = (SearchViewModel) new ViewModelProvider(this).get(SearchViewModel.class);
                    return this.binding.root;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getHostActivity();
        // Vertical orientation (1), not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        this.binding.rvNotification.setLayoutManager(linearLayoutManager);
        getHostActivity();
        MixedAdapter mixedAdapter = new MixedAdapter(1);
        this.adapter = mixedAdapter;
        // The adapter shares the injected SessionPrefs, set before the adapter is attached to the
        // list.
        mixedAdapter.stringResolver = this.dataManager;
        this.binding.rvNotification.addItemDecoration(new ListDividerDecoration(requireContext()));
        this.binding.rvNotification.setAdapter(this.adapter);
        // Paging listener for further pages; FragmentActionListener action 2 handles
        // pull-to-refresh.
        PagingScrollListener listener = new PagingScrollListener(this, linearLayoutManager, 2);
        this.scrollListener = listener;
        this.binding.rvNotification.addOnScrollListener(listener);
        this.binding.srlNotification.setOnRefreshListener(new FragmentActionListener(2, this));
        this.viewModel.isLoading.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 0));
        // isError drives the swipe-refresh indicator through FragmentStateObserver action 1.
        this.viewModel.isError.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 1));
        // Users who are not subscribed get a one-button dialog and no request, and the
        // notification list is never observed in that case.
        if (!AppUtils.isSubscribed()) {
            new PlayerController(getContext(), true, getResources().getString(android.R.string.ok), new DialogDismissListener(14)).showDialog(AppUtils.buildMessage(this.dataManager, getResources().getString(R.string.msg_ott)));
            return;
        }
        this.request = new NotificationRequest(getHostActivity(), this.preferences, 0);
        this.request.setPage(1);
        SearchViewModel searchViewModel = this.viewModel;
        NotificationRequest notificationRequest = this.request;
        // The notification list is requested only once per view model
        if (searchViewModel.notifications == null) {
            searchViewModel.notifications = new MediatorLiveData();
            // The refresh (FragmentActionListener) adds its pages to searchResults: the same mediator.
            searchViewModel.searchResults = searchViewModel.notifications;
            // The observer registered above turns this into setRefreshing(true), so the indicator
            // spins while the first page loads.
            searchViewModel.isError.setValue(Boolean.TRUE);
            MediatorLiveData notifications = searchViewModel.notifications;
            ObtanoRepository repository = searchViewModel.repository;
            MutableLiveData response = new MutableLiveData();
            repository.apiService.inboxNotifications("https://api.example/api/inbox/notification/list", notificationRequest).enqueue(new LiveListResponseCallback(response, 5));
            // LiveListResponseCallback stores the call's outcome in response, and the mediator
            // forwards it through NotificationSourceObserver.
            notifications.addSource(response, new NotificationSourceObserver(searchViewModel, 3));
        }
        // Observed on every view creation; LiveData replays the last list to the new observer, so
        // a recreated view shows earlier results without a new request.
        searchViewModel.notifications.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 2));
    }

    @Override
    public void injectPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void injectSessionPrefs(SessionPrefs sessionPrefs) {
        this.dataManager = sessionPrefs;
    }
}
