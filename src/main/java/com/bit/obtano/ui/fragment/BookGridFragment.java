/*
 * Shows items in a grid, follows refer-code data and reacts to payment result events. onCreateView
 * inflates the binding, gets both view models from a fragment-scoped ViewModelProvider and
 * attaches an ItemAdapter built from the injected SessionPrefs. onViewCreated builds the referral
 * view model's MediatorLiveData on first use and observes it for the life of the view. The
 * fragment is on the EventBusHelper bus only between onStart and onStop, so messageEvent runs only
 * while the fragment is started.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.ItemClickListener;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.sync.DownloadLinkViewModel;
import app.sync.ReferralViewModel;
import app.sync.SyncObserver;
import app.ui.list.ItemAdapter;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import events.MessageEvent;
import kotlin.jvm.internal.Reflection;

public class BookGridFragment extends HiltInjectedFragmentBase {
    /**
     * Set in onCreateView and cleared in onDestroyView, so any read after the view is destroyed
     * sees null.
     */
    public com.google.android.gms.internal.measurement.b3_2 binding;
    public ItemAdapter gridAdapter;

    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences prefs;

    @Inject
    public SessionPrefs repository;

    /**
     * Both view models are fetched again on every onCreateView through ViewModelProvider(this),
     * which hands back the same instance for as long as this fragment lives.
     */
    public DownloadLinkViewModel bookViewModel;
    public ReferralViewModel referralViewModel;

    public List items;

    public android.support.v4.media.session.F_2 loadingDialog;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = com.google.android.gms.internal.measurement.b3_2.K(inflater, container);
        referralViewModel = (ReferralViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferralViewModel.class));
        bookViewModel = (DownloadLinkViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(DownloadLinkViewModel.class));
        Context context = getContext();
        // The cast expects getContext to return a ContextWrapper; any other context would
        // throw ClassCastException here.
        gridAdapter = new ItemAdapter((ContextWrapper) context, repository, 10);

        ((GridView) binding.c).setAdapter(gridAdapter);
        ((GridView) binding.c).setOnItemClickListener(new ItemClickListener(2, this));
        // The root is binding.b cast to LinearLayout, so the inflated layout's root must be a
        // LinearLayout or this cast throws.
        return (LinearLayout) binding.b;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        ReferralViewModel viewModel = referralViewModel;
        // The refer code data source is created once and shared by later observers
        if (viewModel.referLiveData == null) {
            viewModel.referLiveData = new MediatorLiveData();
            // When no refer_code is stored, the default empty string is what gets passed to
            // loadByReferCode.
            String referCode = viewModel.preferences.getString("refer_code", "");
            // Database rows for that code feed the mediator through a SyncObserver that holds the
            // view model and the tag 6.
            viewModel.referLiveData.addSource(viewModel.repository.database.referDao().loadByReferCode(referCode),
                    new SyncObserver(viewModel, 6));
        }
        // getViewLifecycleOwner ties delivery to the view, which ends when onDestroyView clears
        // binding.
        viewModel.referLiveData.observe(getViewLifecycleOwner(), new FragmentResultObserver(10, this));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // object itself stays alive.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here pairs with unregistration in onStop, so events arrive only while the
        // fragment is started.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which is what the dialog call and the Toast
     * below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(final MessageEvent event) {
        if (loadingDialog != null) {
            loadingDialog.C();
        }

        final String message = event.getMessage();

        // Only PaymentResult.FAILED shows the message; any other result only reaches the
        // loadingDialog step above.
        if (event.getResult() == PaymentResult.FAILED) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
