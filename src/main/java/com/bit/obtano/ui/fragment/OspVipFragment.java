/*
 * Shows a list of posts through a PostListAdapter built from the injected session prefs, with
 * clicks sent through NavCallbackDispatcher variant 6. onViewCreated attaches the adapter and
 * calls loadVipStatus. loadVipStatus shows a connectivity dialog when offline and otherwise
 * observes the view model's detailLiveData for the view's lifetime. prefUtil must be injected
 * before onViewCreated, and getBinding throws until onCreateView has run.
 */
package com.bit.obtano.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.review.ui.DismissListener;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.list.PostListAdapter;
import app.core.AppUtils;
import app.core.SessionPrefs;
import databinding.DiamondHistoryBinding;
import app.ui.PlayerController;
import androidx.lifecycle.ViewModelLazy;
import app.nav.NavCallbackDispatcher;
import observer.LambdaObserver;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.SeriesDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.bit.obtano.R;

import javax.inject.Inject;
import javax.inject.Named;

public final class OspVipFragment extends HiltOspVipFragmentBase {
    public PostListAdapter adapter;
    public DiamondHistoryBinding binding;

    @Inject
    public SessionPrefs prefUtil;

    @Inject
    public SharedPreferences sharedPreferences;
    public final ViewModelLazy viewModel;

    public OspVipFragment() {
        // View model is created lazily on first access.
        ComponentProvider ownerProducer = new ComponentProvider(14, this);
        // This owner lazy is shared by the store and extras producers. NONE adds no locking to its
        // first resolution.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(ownerProducer, 15));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SeriesDetailViewModel.class);
        CreationExtrasLambda storeProducer = new CreationExtrasLambda(lazyOwner, 28);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(lazyOwner, 29);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, lazyOwner, 14);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // Holds the qualifier annotation of the injected shared preferences.
    @Named("pref_app_wunzinn")
    public static void sharedPreferencesAnnotations() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DiamondHistoryBinding.inflate(inflater, container);
        ConstraintLayout constraintLayout = getBinding().root;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireContext();
        SessionPrefs sessionPrefs = this.prefUtil;
        // Throws UninitializedPropertyAccessException if injection has not run.
        if (sessionPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        this.adapter = new PostListAdapter(context, sessionPrefs, new NavCallbackDispatcher(6, this));
        DiamondHistoryBinding binding = getBinding();
        PostListAdapter postListAdapter = this.adapter;
        if (postListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        binding.recyclerView.setAdapter(postListAdapter);
        // Called after the adapter is attached, so rows can be shown once data arrives.
        loadVipStatus();
    }

    public final DiamondHistoryBinding getBinding() {
        DiamondHistoryBinding diamondHistoryBinding = this.binding;
        if (diamondHistoryBinding != null) {
            return diamondHistoryBinding;
        }
        // Throws UninitializedPropertyAccessException before onCreateView has stored the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void loadVipStatus() {
        // When offline, the dialog's main action goes to RetryAction variant 8 and its strGetWifi
        // action goes to DismissListener variant 7. No observer is added.
        if (!AppUtils.isNetworkAvailable()) {
            // The dialog is built on getActivity(), which is null when the fragment is detached.
            PlayerController wifiDialog = new PlayerController(getActivity(), false, getResources().getString(R.string.strTurnOnWifi), new RetryAction(8, this));
            String string2 = getResources().getString(R.string.strGetWifi);
            DismissListener dismissListener = new DismissListener(7);
            wifiDialog.connectionCallback = string2;
            wifiDialog.controllerCallback = dismissListener;
            wifiDialog.showDialog(getResources().getString(R.string.strWifiMessage));
            return;
        }
        ((SeriesDetailViewModel) this.viewModel.getValue()).detailLiveData.observe(getViewLifecycleOwner(), new LambdaObserver(13, new VipResponseHandler(this)));
    }
}
