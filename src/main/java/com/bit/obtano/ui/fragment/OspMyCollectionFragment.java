/*
 * Lists the user's collection in a recycler view backed by PostListAdapter. onViewCreated builds
 * the adapter from the context, the injected session prefs and a navigation callback holding this
 * fragment. It sets the adapter on the list, then calls loadCollection. loadCollection either
 * shows the offline dialog or observes the setup view model's liveData, whose values go to a
 * result handler holding this fragment.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bit.obtano.R;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.ui.list.PostListAdapter;
import androidx.lifecycle.ViewModelLazy;
import app.nav.NavCallbackDispatcher;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.OspSetupViewModel;
import app.ui.PlayerController;
import observer.LambdaObserver;

import databinding.DiamondHistoryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;
import javax.inject.Named;

public final class OspMyCollectionFragment extends HiltMyCollectionBaseFragment {
    public PostListAdapter adapter;
    public DiamondHistoryBinding binding;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SessionPrefs prefUtil;
    /**
     * The view model is created on the first getValue, which happens in loadCollection and only
     * when online.
     */
    public final ViewModelLazy viewModelLazy;

    public OspMyCollectionFragment() {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(new ComponentProvider(8, this), 9));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OspSetupViewModel.class), new CreationExtrasLambda(lazy, 16), new ViewModelStoreLambda(this, lazy, 8), new CreationExtrasLambda(lazy, 17));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getBinding throws UninitializedPropertyAccessException if it is read before this
        // assignment.
        this.binding = DiamondHistoryBinding.inflate(inflater, viewGroup);
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Carries the qualifier of the injected SharedPreferences
    @Named("pref_app_wunzinn")
    public static void providePrefsWunzinn() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        SessionPrefs sessionPrefs = this.prefUtil;
        // prefUtil is checked inline rather than through a getter: without injection, the throw
        // below runs and no adapter is set.
        if (sessionPrefs != null) {
            NavCallbackDispatcher navCallbackDispatcher = new NavCallbackDispatcher(3, this);
            this.adapter = new PostListAdapter(context, sessionPrefs, navCallbackDispatcher);
            getBinding().recyclerView.setAdapter(this.adapter);
            // The adapter is set before loading, so it is in place before any observed value
            // arrives.
            loadCollection();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    public final DiamondHistoryBinding getBinding() {
        DiamondHistoryBinding diamondHistoryBinding = this.binding;
        if (diamondHistoryBinding != null) {
            return diamondHistoryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void loadCollection() {
        boolean isConnected = AppUtils.isConnected();
        // Offline, a dialog with a listener holding this fragment is shown, and nothing is
        // observed by this call.
        if (!isConnected) {
            String string = getResources().getString(R.string.no_connection_title);
            PlayerController playerController = new PlayerController(getActivity(), false, string, new FragmentActionListener(7, this));
            String string2 = getResources().getString(R.string.no_connection_message);
            SwitchedCallbackAdapter switchedCallbackAdapter = new SwitchedCallbackAdapter(2);
            playerController.connectionCallback = string2;
            playerController.controllerCallback = switchedCallbackAdapter;
            String string3 = getResources().getString(R.string.connection_title);
            playerController.showDialog(string3);
            return;
        }
        // Online, this only attaches an observer. Each online call adds one more, and all of them
        // are removed when the view is destroyed.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ((OspSetupViewModel) this.viewModelLazy.getValue()).liveData.observe(viewLifecycleOwner, new LambdaObserver(7, new OspCollectionResultHandler(this)));
    }
}
