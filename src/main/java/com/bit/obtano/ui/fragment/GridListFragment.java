/*
 * Shows a grid of items through an ItemAdapter built in onCreateView, along with two view models
 * taken from this fragment's ViewModelProvider. Once the view exists, it observes the referral
 * view model's info under the view lifecycle. While started, it is registered on the default
 * EventBus. A MessageEvent whose status is FAILED shows its message in a short toast.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.ItemClickListener;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bit.wunzin.ui.fragment.HiltFragmentBase2;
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
import app.sync.DownloadLinkViewModel;
import app.sync.ReferralViewModel;

public class GridListFragment extends HiltFragmentBase2 {
    public ItemAdapter adapter;

    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;

    public ReferralViewModel viewModel;

    public DownloadLinkViewModel chapterViewModel;

    /** The same view models as viewModel and chapterViewModel, under the names IssueDialogAction reads. */
    public ReferralViewModel issueViewModel;
    public DownloadLinkViewModel purchaseViewModel;

    public F_2 mediaSession;

    public List items;

    @Inject
    public SessionPrefs repository;

    public b3_2 binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        b3_2 inflatedBinding = b3_2.K(layoutInflater, viewGroup);
        this.binding = inflatedBinding;
        // ViewModelProvider(this) scopes both view models to this fragment, so a recreated view
        // gets the same instances back.
        this.viewModel = (ReferralViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ReferralViewModel.class));
        this.chapterViewModel = (DownloadLinkViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(DownloadLinkViewModel.class));
        this.issueViewModel = this.viewModel;
        this.purchaseViewModel = this.chapterViewModel;
        // getContext must return a ContextWrapper here, and the adapter takes the injected
        // repository, so injection must have run before the view is created.
        ItemAdapter itemAdapter = new ItemAdapter((ContextWrapper) getContext(), this.repository, 10);
        this.adapter = itemAdapter;
        ((GridView) this.binding.c).setAdapter(itemAdapter);
        ((GridView) this.binding.c).setOnItemClickListener(new ItemClickListener(1, this));
        return (LinearLayout) inflatedBinding.b;
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding so the fragment, which outlives its view, keeps no reference to
        // destroyed views.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only between start and stop; EventBus
        // throws if a subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing under getViewLifecycleOwner detaches the observer when the view is destroyed,
        // so results stop arriving once the binding is cleared.
        this.viewModel.getReferralInfo().observe(getViewLifecycleOwner(), new FragmentResultObserver(9, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // Runs on the main thread; when mediaSession is null, only the toast step runs.
        F_2 progressHelper = this.mediaSession;
        if (progressHelper != null) {
            progressHelper.C();
        }
        String message = event.getMessage();
        if (event.getStatus() == PaymentResult.FAILED) {
            // Toast duration 0 is Toast.LENGTH_SHORT; statuses other than FAILED show nothing.
            Toast.makeText(getContext(), message, 0).show();
        }
    }
}
