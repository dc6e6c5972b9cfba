/*
 * Shows a grid of items like GridListFragment and adds three alias fields, each pointing at a view
 * model or store set up in onCreateView. Once the view exists, it builds a referral fetch keyed by
 * the saved refer code, only once per view model, and observes the result. While started, it
 * listens on the default EventBus. A FAILED MessageEvent shows its message in a short toast.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.ItemClickListener;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.b3_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.list.ItemAdapter;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import events.MessageEvent;
import app.callback.AppDataStore;
import app.sync.DownloadLinkViewModel;
import app.sync.LiveDataRouterObserver;
import app.sync.ReferralViewModel;

public class VipGridFragment extends HiltComponentFragment {
    public ItemAdapter adapter;

    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;

    public ReferralViewModel viewModel;

    public DownloadLinkViewModel chapterViewModel;

    public F_2 mediaSession;

    /** The buying view model the newspaper dialogs use: the same as chapterViewModel. */
    public DownloadLinkViewModel purchaseViewModel;

    /** The view model the newspaper dialogs remove downloads with: the same as viewModel. */
    public ReferralViewModel issueViewModel;

    /** The data store a newspaper download writes to: the same as sessionStore. */
    public AppDataStore downloadCallback;

    public List items;

    /**
     * Copied into downloadCallback during onCreateView, so injection must finish first or the
     * alias is null.
     */
    @Inject
    AppDataStore sessionStore;

    @Inject
    public SessionPrefs repository;

    public b3_2 binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        b3_2 binding = b3_2.K(layoutInflater, viewGroup);
        this.binding = binding;
        this.viewModel = (ReferralViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferralViewModel.class));
        this.chapterViewModel = (DownloadLinkViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(DownloadLinkViewModel.class));
        this.purchaseViewModel = this.chapterViewModel;
        this.issueViewModel = this.viewModel;
        // The aliases are reassigned on every onCreateView; the view models come from this
        // fragment's provider, so they point at the same instances each time.
        this.downloadCallback = this.sessionStore;
        // getContext must return a ContextWrapper here; the adapter uses the injected repository.
        ItemAdapter adapter = new ItemAdapter((ContextWrapper) getContext(), this.repository, 10);
        this.adapter = adapter;
        ((GridView) this.binding.c).setAdapter(adapter);
        ((GridView) this.binding.c).setOnItemClickListener(new ItemClickListener(4, this));
        return (LinearLayout) binding.b;
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding because the fragment outlives its view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while started; EventBus throws
        // on a double registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ReferralViewModel ospAuthorViewModel = this.viewModel;
        // rewardData lives on the view model, so the fetch is wired only for the first view; later
        // views observe the same LiveData and get its latest value on subscribe.
        if (ospAuthorViewModel.rewardData == null) {
            ospAuthorViewModel.rewardData = new MediatorLiveData();
            // A missing refer_code is read as an empty string, and that string is still passed to
            // fetchReferral.
            String str = ospAuthorViewModel.preferences.getString("refer_code", "");
            ospAuthorViewModel.rewardData.addSource(
                    ospAuthorViewModel.repository.dataSource.referralApi().fetchReferral(str),
                    new LiveDataRouterObserver(ospAuthorViewModel, 4));
        }
        // Observed under the view lifecycle owner, so the observer detaches when the view is
        // destroyed.
        ospAuthorViewModel.rewardData.observe(getViewLifecycleOwner(), new FragmentResultObserver(14, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        F_2 progressHelper = this.mediaSession;
        // A null mediaSession skips this step; the toast check still runs.
        if (progressHelper != null) {
            progressHelper.C();
        }
        String simpleName = messageEvent.getMessage();
        PaymentResult result = messageEvent.getStatus();
        // Only FAILED shows a toast; duration 0 is Toast.LENGTH_SHORT.
        if (result == PaymentResult.FAILED) {
            Toast.makeText(getContext(), simpleName, 0).show();
        }
    }
}
