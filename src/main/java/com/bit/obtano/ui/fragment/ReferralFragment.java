/*
 * Shows the referral reward history in a grid and reports failed payments. onCreateView gets its
 * binding from b3_2.K, creates the fragment-scoped referral and download-link view models and
 * installs the adapter and item click listener. onViewCreated starts the reward-history request
 * once per view model and observes it for the lifetime of the view. EventBus registration spans
 * onStart to onStop, so messageEvent runs only while the fragment is started.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.list.ItemAdapter;
import events.MessageEvent;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.sync.DownloadLinkViewModel;
import viewmodels.ReferralResultObserver;
import app.sync.ReferralViewModel;

public class ReferralFragment extends InjectableFragment {
    /**
     * Holds rewardHistory, which survives view recreation with the view model, so the request runs
     * once per fragment.
     */
    public ReferralViewModel referralViewModel;
    public DownloadLinkViewModel sharedViewModel;
    public ItemAdapter adapter;
    public List items;
    @Inject
    public SessionPrefs localeHelper;
    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;
    /**
     * messageEvent calls C on it only when it is non-null.
     */
    public android.support.v4.media.session.F_2 loadingDialog;
    /**
     * Set in onCreateView and cleared in onDestroyView; the grid is read from it.
     */
    public com.google.android.gms.internal.measurement.b3_2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        com.google.android.gms.internal.measurement.b3_2 inflated = binding = com.google.android.gms.internal.measurement.b3_2.K(inflater, container);
        referralViewModel = (ReferralViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferralViewModel.class));
        sharedViewModel = (DownloadLinkViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(DownloadLinkViewModel.class));
        ((GridView) binding.c).setAdapter(adapter = new ItemAdapter((ContextWrapper) getContext(), localeHelper, 10));
        ((GridView) binding.c).setOnItemClickListener(new com.bit.wunzin.ui.fragment.ItemClickListener(3, this));
        return (LinearLayout) inflated.b;
    }

    @Override
    public final void onDestroyView() {
        // After this, the binding must not be used until onCreateView runs again.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Balanced by unregistration in onStop; registering an already registered subscriber makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ReferralViewModel viewModel = referralViewModel;
        // Loads the history only once per view model.
        if (viewModel.rewardHistory == null) {
            viewModel.rewardHistory = new MediatorLiveData();
            // The refer code is read from the view model's preferences on the first load only, so
            // a later change does not restart the request.
            String referCode = viewModel.preferences.getString("refer_code", "");
            // The API call's LiveData becomes the mediator's source, with ReferralResultObserver
            // kind 5 handling its values.
            viewModel.rewardHistory.addSource(viewModel.repository.apiClient.getApiService().getRewardHistory(referCode), new ReferralResultObserver(viewModel, 5));
        }
        // Observer kind 13 handles the history; binding it to the view lifecycle removes it when
        // the view is destroyed.
        viewModel.rewardHistory.observe(getViewLifecycleOwner(), new FragmentResultObserver(13, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (loadingDialog != null) {
            loadingDialog.C();
        }
        String message = event.getMessage();
        if (event.getResult() == PaymentResult.FAILED) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }
}
