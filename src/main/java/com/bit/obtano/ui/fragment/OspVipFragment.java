package com.bit.obtano.ui.fragment;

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
import app.nav.ActivityChooseLoginBinding;
import app.nav.NavCallbackDispatcher;
import observer.LambdaObserver;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.SeriesDetailViewModel;

import J7.i_2;
import J7.k_2;
import J7.l_2;
import X7.B_2;
import X7.h_2;
import kotlin.jvm.internal.Intrinsics;

import com.bit.obtano.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * VIP list. Data is observed only if the network is available when the view is set up.
 */
public final class OspVipFragment extends HiltOspVipFragmentBase {
    public PostListAdapter adapter;
    public DiamondHistoryBinding binding;

    @Inject
    public SessionPrefs prefUtil;

    @Inject
    public SharedPreferences sharedPreferences;
    public final ActivityChooseLoginBinding viewModel;

    public OspVipFragment() {
        // View model is created lazily on first access.
        ComponentProvider ownerProducer = new ComponentProvider(14, this);
        i_2 lazyOwner = k_2.a(l_2.NONE, new PreferencesFileProvider(ownerProducer, 15));
        h_2 viewModelClass = B_2.a(SeriesDetailViewModel.class);
        CreationExtrasLambda storeProducer = new CreationExtrasLambda(lazyOwner, 28);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(lazyOwner, 29);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, lazyOwner, 14);
        viewModel = new ActivityChooseLoginBinding(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // Holds the qualifier annotation of the injected shared preferences.
    @Named("pref_app_wunzinn")
    public static void sharedPreferencesAnnotations() {
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DiamondHistoryBinding.inflate(inflater, container);
        ConstraintLayout constraintLayout = getBinding().root;
        return constraintLayout;
    }

    /**
     * prefUtil must be injected before this runs. The adapter is built anew for each view,
     * attached, and only then is loadVipStatus called.
     */
    @Override
    public final void V(View view) {
        Context context = b0();
        SessionPrefs sessionPrefs = this.prefUtil;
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
        loadVipStatus();
    }

    /**
     * binding is assigned in K and never cleared in this class, so this fails only before K.
     */
    public final DiamondHistoryBinding getBinding() {
        DiamondHistoryBinding diamondHistoryBinding = this.binding;
        if (diamondHistoryBinding != null) {
            return diamondHistoryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Offline, the Wi-Fi dialog is shown and nothing is observed. Any later load depends on the
     * dialog's actions. Online, detailLiveData is observed with z() as owner, once per call.
     */
    public final void loadVipStatus() {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController wifiDialog = new PlayerController(r(), false, x().getString(R.string.strTurnOnWifi), new RetryAction(8, this));
            String string2 = x().getString(R.string.strGetWifi);
            DismissListener dismissListener = new DismissListener(7);
            wifiDialog.connectionCallback = string2;
            wifiDialog.controllerCallback = dismissListener;
            wifiDialog.showDialog(x().getString(R.string.strWifiMessage));
            return;
        }
        ((SeriesDetailViewModel) this.viewModel.getValue()).detailLiveData.e(z(), new LambdaObserver(13, new VipResponseHandler(this)));
    }
}
