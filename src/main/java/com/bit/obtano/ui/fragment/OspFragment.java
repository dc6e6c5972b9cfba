/*
 * Hosts a tab bar and a container that shows one child fragment per tab. onTabSelected takes a tab
 * index, stores it in the series view model and swaps the matching new fragment into the
 * container. Because the index lives in the view model, onViewCreated can select the same tab
 * again after the view is recreated. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.bit.obtano.ui.fragment;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.SeriesViewModel;
import tabs.TabSelectionListener;

import com.google.android.material.tabs.TabLayout;

import bindings.FragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OspFragment extends OspFragmentBase {
    public FragmentBinding binding;
    public final String tag = "OspFragment";
    public final ViewModelLazy seriesViewModelLazy;

    public OspFragment() {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(new ComponentProvider(7, this), 8));
        this.seriesViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeriesViewModel.class), new CreationExtrasLambda(lazy, 14), new ViewModelStoreLambda(this, lazy, 7), new CreationExtrasLambda(lazy, 15));
    }

    /**
     * The index is stored before the switch, so an index outside 0 to 4 is still saved but
     * replaces nothing. For example, 2 stores 2 and shows a new ProgressRecyclerFragment. Each
     * call builds a new fragment instance.
     */
    public static final void onTabSelected(OspFragment fragment, int i) {
        ((SeriesViewModel) fragment.seriesViewModelLazy.getValue()).indexLiveData.setValue(Integer.valueOf(i));
        Fragment tabFragment;
        switch (i) {
            case 0:
                tabFragment = new OspTimeLineFragment();
                break;
            case 1:
                tabFragment = new OspVipFragment();
                break;
            case 2:
                tabFragment = new ProgressRecyclerFragment();
                break;
            case 3:
                tabFragment = new OspAuthorFragment();
                break;
            case 4:
                tabFragment = new OspExtraTabFragment();
                break;
            default:
                return;
        }
        fragment.replaceFragment(tabFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment, viewGroup, false);
        // fragmentContainer is only checked for presence and is not kept in the binding;
        // replaceFragment finds it by id instead.
        int i = R.id.fragmentContainer;
        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer)) != null) {
            i = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
            if (tabLayout != null) {
                RelativeLayout root = (RelativeLayout) inflate;
                this.binding = new FragmentBinding(root, tabLayout);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy. The checkNotNull
        // calls in onViewCreated rely on onCreateView having set it again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        // The listener is added before the stored tab is selected below, so that selection reaches
        // it.
        fragmentBinding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(1, this));
        FragmentBinding fragmentBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding2);
        Integer num = (Integer) ((SeriesViewModel) this.seriesViewModelLazy.getValue()).indexLiveData.getValue();
        // An unset index falls back to tab 0. An index with no matching tab makes getTabAt return
        // null, and then no tab is selected.
        int intValue = num != null ? num.intValue() : 0;
        // Restore the tab stored in the view model
        TabLayout.Tab tabAt = fragmentBinding2.tabLayout.getTabAt(intValue);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    public final void replaceFragment(Fragment fragment) {
        // The child fragment manager keeps tab fragments inside this fragment, and replace removes
        // whatever the container held. commit runs later, asynchronously, and throws
        // IllegalStateException if the host's state has already been saved.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment, null);
        // 4097: fragment open transition
        transaction.setTransition(4097);
        transaction.commit();
    }
}
