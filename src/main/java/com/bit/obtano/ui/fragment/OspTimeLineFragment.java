/*
 * Shows a vertical timeline of sections through an injected SectionAdapter. onCreateView binds the
 * layout by hand. onViewCreated attaches a linear layout manager and the adapter and points the
 * adapter's item and "more" click listeners at OspTimeLineClickHandler variants 0 and 1. It then
 * observes the view model's exposedData for the view's lifetime. The adapter must be injected
 * before onViewCreated, and the binding exists only between onCreateView and onDestroyView.
 */
package com.bit.obtano.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.SectionAdapter;
import com.bit.obtano.databinding.FragmentOnlySeriesTimelineBinding;
import androidx.lifecycle.ViewModelLazy;
import observer.LambdaObserver;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.PrefsViewModelX0;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import javax.inject.Inject;

public final class OspTimeLineFragment extends GeneratedInjectableFragment {
    public FragmentOnlySeriesTimelineBinding binding;

    /**
     * Injected during attach. onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    @Inject
    public SectionAdapter categoryAdapter;
    public final ViewModelLazy viewModel;

    public OspTimeLineFragment() {
        // View model is created lazily on first access.
        ComponentProvider ownerProducer = new ComponentProvider(12, this);
        // This owner lazy is shared by the store and extras producers. NONE adds no locking to its
        // first resolution.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(ownerProducer, 13));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PrefsViewModelX0.class);
        CreationExtrasLambda storeProducer = new CreationExtrasLambda(lazyOwner, 24);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(lazyOwner, 25);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, lazyOwner, 12);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The result is not used.
        Reflection.getOrCreateKotlinClass(OspTimeLineFragment.class).getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_only_series_timeline, container, false);
        // missingId tracks the lookup in progress so that a missing view is named in the
        // exception. The recycler's id is assigned only after its lookup fails, which still names
        // it correctly.
        int missingId = R.id.progressBar;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (circularProgressIndicator != null) {
            missingId = R.id.progressBarHolder;
            CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBarHolder);
            if (circularProgressIndicator2 != null) {
                // The inflated root is itself the RelativeLayout. It is passed to the binding
                // twice, once as root and once in the fourth slot.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.simpleRecyclerView);
                if (recyclerView != null) {
                    this.binding = new FragmentOnlySeriesTimelineBinding(relativeLayout, circularProgressIndicator, circularProgressIndicator2, relativeLayout, recyclerView);
                    return relativeLayout;
                }
                missingId = R.id.simpleRecyclerView;
            }
        }
        // Reached when any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass call so the view tree is released. The checkNotNull calls
        // in onViewCreated throw if it is absent.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getContext();
        // Vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        FragmentOnlySeriesTimelineBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.contentView).setLayoutManager(linearLayoutManager);
        FragmentOnlySeriesTimelineBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        SectionAdapter sectionAdapter = this.categoryAdapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        ((RecyclerView) binding2.contentView).setAdapter(sectionAdapter);
        SectionAdapter sectionAdapter2 = this.categoryAdapter;
        if (sectionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        // Item taps and "more" taps go to the same handler class, selected by variants 0 and 1.
        sectionAdapter2.itemClickListener = new OspTimeLineClickHandler(this, 0);
        if (sectionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        sectionAdapter2.moreClickListener = new OspTimeLineClickHandler(this, 1);
        ((PrefsViewModelX0) this.viewModel.getValue()).exposedData.observe(getViewLifecycleOwner(), new LambdaObserver(11, new TimelineStateHandler(this)));
    }
}
