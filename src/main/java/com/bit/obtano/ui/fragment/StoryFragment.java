/*
 * Shows a grid of category items. onCreateView binds the grid and wires the view model, adapter,
 * click, scroll-paging and refresh listeners; onViewCreated then calls loadStories. loadStories
 * shows an offline dialog when there is no network. Otherwise it calls W on the F_2 kept in
 * progressDialog and observes the view model's LiveData, whose source is added only the first
 * time. Results arrive on the event bus between onStart and onStop: messageEvent calls C on that
 * F_2, then shows a dialog for SUCCESS or a toast for FAILED.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.FragmentPageLoader;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentGridBinding;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import events.MessageEvent;
import app.sync.ListObserver;
import app.sync.ItemsViewModelG1;
import app.ui.PlayerController;
import app.ui.list.ItemAdapter;

import com.bit.obtano.model.request.CategoryListRequest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryFragment extends StoryBaseFragment {
    public int page = 1;
    public FragmentGridBinding binding;
    public ItemAdapter adapter;
    public F_2 progressDialog;
    public List items;
    public ItemsViewModelG1 viewModel;
    public FragmentPageLoader scrollListener;

    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;
    @Inject
    SessionPrefs repository;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(2131558593, container, false);


        int id = 2131362468;
        GridView gridView = ViewBindings.findChildViewById(root, id);
        if (gridView != null) {
            id = 2131363021;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout != null) {
                ConstraintLayout rootView = (ConstraintLayout) root;
                binding = new FragmentGridBinding(rootView, gridView, refreshLayout);

                viewModel = new ViewModelProvider(this).get(ItemsViewModelG1.class);
                // requireContext throws rather than returning null if the fragment is not
                // attached.
                Context context = requireContext();
                SessionPrefs prefs = repository;
                ItemAdapter itemAdapter = new ItemAdapter(15);
                itemAdapter.context = context;
                itemAdapter.repository = prefs;
                adapter = itemAdapter;
                binding.gridView.setAdapter(itemAdapter);
                binding.gridView.setOnItemClickListener(new com.bit.wunzin.ui.fragment.ItemClickListener(11, StoryFragment.this));
                FragmentPageLoader pageLoader = scrollListener = new FragmentPageLoader(1, StoryFragment.this);
                binding.gridView.setOnScrollListener(pageLoader);
                binding.refreshLayout.setOnRefreshListener(new StoryFragmentCallbacks(StoryFragment.this));
                return rootView;
            }
        }
        String message = "Missing required view with ID: ";
        message = message.concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    @Override
    public final void onDestroyView() {

        // Releases the view tree; binding stays null until the next onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so messageEvent runs only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        loadStories();
    }

    public final void loadStories() {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController dialog = new PlayerController(
                    requireContext(),
                    false,
                    getResources().getString(2132017675),
                    new StoryFragmentCallbacks(StoryFragment.this));
            String buttonText = getResources().getString(2132017262);
            // Both the retry listener and the button listener are separate StoryFragmentCallbacks
            // instances.
            StoryFragmentCallbacks callbacks = new StoryFragmentCallbacks(StoryFragment.this);
            dialog.buttonText = buttonText;
            dialog.buttonListener = callbacks;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        // Created on the first online load and reused by later calls.
        if (progressDialog == null) {
            progressDialog = new F_2(requireContext(), repository);
        }
        progressDialog.W(getResources().getString(2132017479), true);
        CategoryListRequest request = new CategoryListRequest(requireContext(), preferences);
        ItemsViewModelG1 model = viewModel;
        // Only the first call adds the repository source. On a second call, such as a refresh,
        // liveData already exists, so the request built above is not passed to loadCategoryList
        // again.
        if (model.liveData == null) {
            (model.liveData = new MediatorLiveData()).addSource(model.repository.loadCategoryList(request, 1),
                    new ListObserver(model, 0));
        }
        // Every call adds one more observer, each bound to the view lifecycle.
        model.liveData.observe(getViewLifecycleOwner(), new FragmentResultObserver(16, StoryFragment.this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        F_2 dialog = progressDialog;
        if (dialog != null) {
            dialog.C();
        }
        // The text is turned into a message through the session prefs before the result is
        // checked.
        String message = AppUtils.getMessage(repository, event.getText());
        PaymentResult result = event.getResult();
        // Results other than SUCCESS and FAILED get only the C call made above.
        if (result == PaymentResult.SUCCESS) {
            new PlayerController(requireContext(), true, getString(android.R.string.ok), new SwitchedCallbackAdapter(23))
                    .showDialog(message);
        } else if (result == PaymentResult.FAILED) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
