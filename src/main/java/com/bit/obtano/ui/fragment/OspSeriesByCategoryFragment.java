/*
 * Shows the series of a category in a three-column grid. The view model is created lazily from the
 * constructor's producers. onViewCreated wires the grid, an ItemListAdapter whose clicks go
 * through NavCallbackDispatcher variant 4, a SpanLookup scroll listener, and an observer on the
 * view model's liveData bound to the view lifecycle. The binding lives only between onCreateView
 * and onDestroyView.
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

import app.ui.list.ItemListAdapter;
import databinding.SeriesBinding;
import androidx.lifecycle.ViewModelLazy;
import app.nav.NavCallbackDispatcher;
import observer.LambdaObserver;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import review.SpanLookup;
import app.review.ui.ViewModelStoreLambda;
import app.sync.CategoryViewModel;
import app.sync.CategoryViewModelM0;

import kotlin.jvm.internal.Intrinsics;

public final class OspSeriesByCategoryFragment extends OspSeriesHiltFragment {
    public ItemListAdapter adapter;
    public SeriesBinding binding;
    public int layoutMode;
    public final ViewModelLazy viewModel;

    public OspSeriesByCategoryFragment() {
        // View model is created lazily on first access.
        ComponentProvider ownerProducer = new ComponentProvider(10, this);
        // The single owner lazy feeds both the store and extras producers.
        // LazyThreadSafetyMode.NONE means it must first be resolved on one thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(ownerProducer, 11));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoryViewModelM0.class);
        CreationExtrasLambda storeProducer = new CreationExtrasLambda(lazyOwner, 20);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(lazyOwner, 21);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, lazyOwner, 10);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Starts at 1.
        layoutMode = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SeriesBinding seriesBindingInflate = SeriesBinding.inflate(inflater, container);
        this.binding = seriesBindingInflate;
        ConstraintLayout constraintLayout = seriesBindingInflate.root;
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass call. The checkNotNull calls in onViewCreated throw a
        // NullPointerException if the binding is absent.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        // Built around the same grid layout manager that is set on the list below, and added as a
        // scroll listener once the adapter is in place.
        SpanLookup spanLookup = new SpanLookup(gridLayoutManager, this, 3);
        // Clicks from the adapter are passed to NavCallbackDispatcher variant 4 with this
        // fragment.
        this.adapter = new ItemListAdapter(requireContext(), new NavCallbackDispatcher(4, this));
        SeriesBinding seriesBinding = this.binding;
        Intrinsics.checkNotNull(seriesBinding);
        seriesBinding.recyclerView.setLayoutManager(gridLayoutManager);
        SeriesBinding seriesBinding2 = this.binding;
        Intrinsics.checkNotNull(seriesBinding2);
        ItemListAdapter itemListAdapter = this.adapter;
        if (itemListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        seriesBinding2.recyclerView.setAdapter(itemListAdapter);
        SeriesBinding seriesBinding3 = this.binding;
        Intrinsics.checkNotNull(seriesBinding3);
        // The scroll listener is added last, after both the layout manager and the adapter are
        // set.
        seriesBinding3.recyclerView.addOnScrollListener(spanLookup);
        ((CategoryViewModelM0) this.viewModel.getValue()).liveData.observe(getViewLifecycleOwner(), new LambdaObserver(9, new SeriesByCategoryObserver(this)));
    }
}
