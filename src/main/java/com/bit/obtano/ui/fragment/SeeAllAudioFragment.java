/*
 * Shows a paged grid of items whose query depends on the "type" argument. onCreateView binds the
 * grid and refresh layout and creates the view model and an item adapter. onViewCreated reads the
 * argument, wires the click, scroll-paging and refresh listeners, then starts the first load.
 * loadItems either shows an offline dialog and returns, or turns on the refresh spinner and
 * observes the view model's result for a request built from preferences, with an author ID or
 * keyword added from the arguments when listType asks for it.
 */
package com.bit.obtano.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import timber.log.Timber;
import com.bit.wunzin.ui.fragment.FragmentPageLoader;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentGridBinding;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.sync.SubscriptionStatusViewModel;
import app.ui.PlayerController;
import app.ui.list.ItemAdapter;

import com.bit.obtano.model.request.SearchRequest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SeeAllAudioFragment extends HiltSeeAllAudioFragment {
    public int page = 1;
    public FragmentGridBinding binding;
    public ItemAdapter adapter;
    public SubscriptionStatusViewModel viewModel;
    public FragmentPageLoader scrollListener;
    /**
     * Stays empty when there are no arguments. An empty value matches neither branch in loadItems,
     * so the request then carries no author ID or keyword.
     */
    public String listType = "";

    @Inject
    SessionPrefs repository;
    public List items;
    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;
    /** The preferences a refresh builds its request from (the same as preferences). */
    public SharedPreferences section;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(2131558587, container, false);


        int id = 2131362468;
        GridView gridView = ViewBindings.findChildViewById(root, id);
        if (gridView != null) {
            id = 2131363021;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout != null) {
                ConstraintLayout rootView = (ConstraintLayout) root;
                binding = new FragmentGridBinding(rootView, gridView, refreshLayout);

                viewModel = new ViewModelProvider(this).get(SubscriptionStatusViewModel.class);
                FragmentActivity activity = getActivity();
                SessionPrefs prefs = repository;
                // context and repository are assigned after construction, before the adapter is
                // set on the grid.
                ItemAdapter itemAdapter = new ItemAdapter(13);
                itemAdapter.context = activity;
                itemAdapter.repository = prefs;
                adapter = itemAdapter;
                binding.gridView.setAdapter(itemAdapter);

                return rootView;
            }
        }
        String message = "Missing required view with ID: ";
        message = message.concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned only here, so section is null until the view has been created.
        this.section = this.preferences;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            listType = arguments.getString("type");
        }


        binding.gridView.setOnItemClickListener(new com.bit.wunzin.ui.fragment.ItemClickListener(9, SeeAllAudioFragment.this));
        // The loader is stored in scrollListener as well as being installed on the grid.
        FragmentPageLoader pageLoader = scrollListener = new FragmentPageLoader(0, SeeAllAudioFragment.this);
        binding.gridView.setOnScrollListener(pageLoader);
        binding.refreshLayout.setOnRefreshListener(new SeeAllAudioListener(SeeAllAudioFragment.this));
        // Observed once per view, separately from the per-load result that loadItems observes.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new SeeAllAudioObserver(SeeAllAudioFragment.this, 0));
        // The first load starts as soon as every listener is in place.
        loadItems();

    }


    public final void loadItems() {
        // Offline path: show the dialog and return without starting the spinner or building a
        // request.
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController dialog = new PlayerController(
                    getActivity(),
                    false,
                    getResources().getString(2132017675),
                    new SeeAllAudioListener(SeeAllAudioFragment.this));
            String buttonText = getResources().getString(2132017262);
            SwitchedCallbackAdapter callback = new SwitchedCallbackAdapter(22);
            dialog.buttonText = buttonText;
            dialog.buttonListener = callback;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }

        binding.refreshLayout.setRefreshing(true);
        SearchRequest request = new SearchRequest(getActivity(), preferences);

        // These branches are taken only if getArguments was non-null when listType was read,
        // because otherwise listType stays empty.
        if (listType.equals("by_author")) {
            Timber.Forest log = Timber.Forest;
            log.tag("AuthorId");
            log.d(getArguments().getString("author_id"));
            request.setPublisherId(getArguments().getString("author_id"));
        }
        if (listType.equals("search")) {
            request.setKeywords(getArguments().getString("keyword"));

        }
        // Each call adds another observer, bound to this view's lifecycle, to whatever the view
        // model returns.
        viewModel.loadItems(listType, request).observe(getViewLifecycleOwner(), new SeeAllAudioObserver(SeeAllAudioFragment.this, 1));

    }

}
