/*
 * Shows the full list behind a timeline section in a three-column grid through an injected
 * CharacterAdapter. onCreateView binds the layout by hand. onViewCreated sets the adapter's click
 * listener to NavCallbackDispatcher variant 5, installs the grid and a SpanLookup scroll listener,
 * and observes the view model's categories for the view's lifetime. getAdapter and getBinding
 * throw while their field is null, so they may be called only after injection and after
 * onCreateView respectively.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.CharacterAdapter;
import databinding.SeriesBinding;
import androidx.lifecycle.ViewModelLazy;
import app.nav.NavCallbackDispatcher;
import observer.LambdaObserver;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import review.SpanLookup;
import app.review.ui.ViewModelStoreLambda;
import app.sync.CategoriesViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import javax.inject.Inject;

public final class OspTimeLineSeeAllFragment extends HiltFragment {

    /**
     * Injected during attach and read only through getAdapter.
     */
    @Inject
    public CharacterAdapter adapter;
    public SeriesBinding binding;
    /**
     * Starts at 1 in the constructor.
     */
    public int layoutMode;
    public final ViewModelLazy viewModel;

    public OspTimeLineSeeAllFragment() {
        // View model is created lazily on first access.
        ComponentProvider ownerProducer = new ComponentProvider(13, this);
        // This owner lazy is shared by the store and extras producers. NONE means no locking on
        // first resolution.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(ownerProducer, 14));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoriesViewModel.class);
        CreationExtrasLambda storeProducer = new CreationExtrasLambda(lazyOwner, 26);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(lazyOwner, 27);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, lazyOwner, 13);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        layoutMode = 1;
    }

    public final CharacterAdapter getAdapter() {
        CharacterAdapter characterAdapter = this.adapter;
        if (characterAdapter != null) {
            return characterAdapter;
        }
        // Throws UninitializedPropertyAccessException when injection has not run.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final SeriesBinding getBinding() {
        SeriesBinding seriesBinding = this.binding;
        if (seriesBinding != null) {
            return seriesBinding;
        }
        // Throws UninitializedPropertyAccessException before onCreateView has stored the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_only_series_timeline_see_all, container, false);
        // missingId names the view being looked up, so a layout without seeAllRecyclerView fails
        // with that id's resource name.
        int missingId = R.id.progressBar;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (circularProgressIndicator != null) {
            missingId = R.id.progressBarHolder;
            CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBarHolder);
            if (circularProgressIndicator2 != null) {
                missingId = R.id.seeAllRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.seeAllRecyclerView);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root must be one or a
                    // ClassCastException follows.
                    this.binding = new SeriesBinding((ConstraintLayout) inflate, circularProgressIndicator, circularProgressIndicator2, recyclerView);
                    ConstraintLayout root = getBinding().root;
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        // Scroll listener variant 4, sharing the grid layout manager that is set on the list
        // below.
        SpanLookup spanLookup = new SpanLookup(gridLayoutManager, this, 4);
        // Set before the adapter is attached, so taps from the first bound rows already reach the
        // dispatcher.
        getAdapter().clickListener = new NavCallbackDispatcher(5, this);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(getAdapter());
        // Added after the layout manager and adapter are in place.
        recyclerView.addOnScrollListener(spanLookup);
        ((CategoriesViewModel) this.viewModel.getValue()).categories.observe(getViewLifecycleOwner(), new LambdaObserver(12, new TimeLineResponseHandler(this)));
    }
}
