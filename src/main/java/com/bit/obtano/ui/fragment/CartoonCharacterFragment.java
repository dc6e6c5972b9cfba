/*
 * Shows a list of cartoon characters fetched from the server for a logged-in user. onCreateView
 * inflates the layout, builds the binding and gets a fragment-scoped SeriesListViewModel.
 * onViewCreated then calls loadCharacters, which either shows a login prompt or calls W on an F_2
 * and enqueues a network call. The call's result passes through a MutableLiveData and a
 * MediatorLiveData to FragmentResultObserver. The fragment is on the event bus only between
 * onStart and onStop, and in that window messageEvent calls C on the F_2 and toasts a failure
 * message.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.support.v4.media.session.F_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBindings;
import app.callback.ResultResponseCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.ui.PlayerController;
import events.MessageEvent;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.sync.SeriesListViewModel;
import app.sync.ValueObserver;
import com.bit.obtano.model.request.TypeLoginRequest;
import com.google.android.gms.internal.measurement.b3_2;

public class CartoonCharacterFragment extends CartoonCharacterFragmentBase {
    
    @Inject
    @Named(value="pref_app_wunzinn")
    SharedPreferences preferences;
    @Inject
    SessionPrefs repository;
    public b3_2 binding;
    /**
     * Created on the first logged-in load and reused on later ones. It stays null while the user
     * is logged out, which is why messageEvent checks it before use.
     */
    public F_2 progressDialog;
    public SeriesListViewModel viewModel;

    /**
     * Only one child view is required. If it is absent, the method throws NullPointerException
     * naming that resource, so the layout and this id must change together.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2131558552, container, false);
        int recyclerViewId = 2131362842;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(layout, recyclerViewId);
        if (recyclerView != null) {
            this.binding = new b3_2((ConstraintLayout) layout, 4, recyclerView);
            this.viewModel = (SeriesListViewModel) new ViewModelProvider(this)
                    .get(SeriesListViewModel.class);
            return (ConstraintLayout) this.binding.b;
        }
        String resourceName = layout.getResources().getResourceName(recyclerViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding lets the view tree be collected while the fragment lives on. Any
        // later binding read returns null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the subscriber method never runs
        // while the fragment is stopped.
        EventBusHelper.getBus().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getBus().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.loadCharacters();
    }

    public final void loadCharacters() {
        // A logged-out user gets a dialog whose callbacks are two new
        // CartoonCharacterDialogListener instances bound to this fragment, and nothing is fetched.
        if (!AppUtils.isLoggedIn()) {
            PlayerController dialog = new PlayerController(this.getContext(), false, this.getResources().getString(2132017675), new CartoonCharacterDialogListener(this));
            String connectionCallback = this.getResources().getString(2132017262);
            CartoonCharacterDialogListener controllerCallback = new CartoonCharacterDialogListener(this);
            dialog.connectionCallback = connectionCallback;
            dialog.controllerCallback = controllerCallback;
            dialog.showDialog(this.getResources().getString(2132017600));
            return;
        }
        if (this.progressDialog == null) {
            this.progressDialog = new F_2(this.getContext(), this.repository);
        }
        this.progressDialog.W(this.getResources().getString(2132017479), true);
        // The request carries the context, the injected preferences and the page type stored in
        // SessionPrefs.
        TypeLoginRequest typeLoginRequest = new TypeLoginRequest(this.requireContext(), this.preferences, this.repository.getPageType());
        SeriesListViewModel seriesListViewModel = this.viewModel;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        ObtanoRepository obtanoRepository = seriesListViewModel.dataSource;
        // The "character_list" preference can override the endpoint; the literal is used only when
        // that key is absent.
        String string2 = obtanoRepository.prefs.getString("character_list", "https://api.reader.example/api/cartoon/character_list");
        MutableLiveData mutableLiveData = new MutableLiveData();
        obtanoRepository.apiService.getCartoonCharacters(string2, typeLoginRequest).enqueue(new ResultResponseCallback(mutableLiveData, 4));
        // The mediator forwards the call's result and is observed with the view lifecycle owner,
        // so FragmentResultObserver stops receiving once the view is destroyed. Each call builds a
        // fresh mediator and observer instead of reusing earlier ones.
        mediatorLiveData.addSource(mutableLiveData, new ValueObserver(mediatorLiveData, 14));
        mediatorLiveData.observe(this.getViewLifecycleOwner(), new FragmentResultObserver(1, this));
    }

    /**
     * Delivered on the main thread for any MessageEvent posted while the fragment is started,
     * whatever posted it. C() runs on the F_2 for every status, and the message is shown as a
     * short toast only when the status is FAILED.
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
