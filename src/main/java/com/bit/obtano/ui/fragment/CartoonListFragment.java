/*
 * Shows a grid of cartoons fetched from the server for a logged-in user. onCreateView binds the
 * required GridView, gets a fragment-scoped SeriesListViewModel and builds an ItemAdapter.
 * onViewCreated attaches that adapter and an ItemClickListener to the grid, then calls
 * loadCartoons. loadCartoons either prompts a logged-out user or calls W on an F_2 and enqueues a
 * network call, whose result reaches FragmentResultObserver through a MediatorLiveData tied to the
 * view lifecycle. Between onStart and onStop the fragment receives MessageEvent, which calls C on
 * the F_2 and toasts failures.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.ItemClickListener;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;
import android.support.v4.media.session.F_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBindings;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.ui.PlayerController;
import events.MessageEvent;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.ui.list.ItemAdapter;
import app.sync.SeriesListViewModel;
import app.sync.ValueObserver;
import app.databinding.ActivityCustomWebviewBinding;
import com.bit.obtano.model.request.TypeDeviceRequest;

public class CartoonListFragment extends CartoonListFragmentBase {
    
    public ItemAdapter adapter;
    public ActivityCustomWebviewBinding binding;
    public List items;
    @Inject
    SessionPrefs repository;
    public F_2 progressDialog;
    @Inject
    @Named(value="pref_app_wunzinn")
    SharedPreferences preferences;
    public SeriesListViewModel viewModel;

    /**
     * The adapter is created here but only attached in onViewCreated, which relies on both it and
     * the binding being set by this point. A missing GridView instead throws NullPointerException
     * with the resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(2131558554, container, false);
        int gridViewId = 2131362468;
        GridView gridView = (GridView) ViewBindings.findChildViewById(layout, gridViewId);
        if (gridView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) layout;
            this.binding = new ActivityCustomWebviewBinding(constraintLayout, gridView);
            this.viewModel = (SeriesListViewModel)
                    new ViewModelProvider(this).get(SeriesListViewModel.class);
            Context context = this.getContext();
            SessionPrefs prefs = this.repository;

            // The adapter receives its context and SessionPrefs as field assignments after
            // construction, not through the constructor.
            ItemAdapter adapter = new ItemAdapter(5);
            adapter.extra = context;
            adapter.prefs = prefs;
            this.adapter = adapter;
            return constraintLayout;
        }
        String resourceName = layout.getResources().getResourceName(gridViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBusHelper.getBus().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getBus().unregister(this);
        super.onStop();
    }

    /**
     * Needs onCreateView to have set binding and adapter; the click listener is given code 6 and
     * this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((GridView) this.binding.gridView).setAdapter(this.adapter);
        ((GridView) this.binding.gridView).setOnItemClickListener(new ItemClickListener(6, this));
        this.loadCartoons();
    }

    public final void loadCartoons() {
        // Without login, a dialog with two CartoonListDialogListener instances as callbacks is
        // shown and no request is made.
        if (!AppUtils.isLoggedIn()) {
            PlayerController dialog = new PlayerController(this.getContext(), false, this.getResources().getString(2132017675), new CartoonListDialogListener(this));
            String connectionCallback = this.getResources().getString(2132017262);
            CartoonListDialogListener controllerCallback = new CartoonListDialogListener(this);
            dialog.connectionCallback = connectionCallback;
            dialog.controllerCallback = controllerCallback;
            dialog.showDialog(this.getResources().getString(2132017600));
            return;
        }
        // The F_2 is created once and reused by later calls, so a repeated load does not build
        // another one.
        if (this.progressDialog == null) {
            this.progressDialog = new F_2(this.getContext(), this.repository);
        }
        this.progressDialog.W(this.getResources().getString(2132017479), true);
        // The request carries the fixed type "cartoon" rather than the page type from
        // SessionPrefs.
        TypeDeviceRequest deviceRequest = new TypeDeviceRequest(this.getContext(), this.preferences, "cartoon");
        SeriesListViewModel seriesListViewModel = this.viewModel;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        ObtanoRepository obtanoRepository = seriesListViewModel.dataSource;
        // The URL comes from the "rent_cartoon" preference, with the literal as the fallback when
        // the key is absent.
        String string2 = obtanoRepository.prefs.getString("rent_cartoon", "https://books.example/reader/rent/cartoon_list");
        MutableLiveData mutableLiveData = new MutableLiveData();
        obtanoRepository.apiService.getCartoonList(string2, deviceRequest).enqueue(new ResultCallback(mutableLiveData, 22));
        mediatorLiveData.addSource(mutableLiveData, new ValueObserver(mediatorLiveData, 15));
        // Each call makes a fresh mediator and observer. Observing with the view lifecycle owner
        // stops delivery once the view is destroyed.
        mediatorLiveData.observe(this.getViewLifecycleOwner(), new FragmentResultObserver(11, this));
    }

    /**
     * Delivered on the main thread for each MessageEvent posted while the fragment is started,
     * regardless of sender. C() runs if the F_2 exists, and a toast appears only when the status
     * is FAILED.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        F_2 progressHelper = this.progressDialog;
        if (progressHelper != null) {
            progressHelper.C();
        }
        String message = messageEvent.getMessage();
        PaymentResult status = messageEvent.getStatus();
        if (status == PaymentResult.FAILED) {
            Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

}
