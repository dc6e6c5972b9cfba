/*
 * Shows one author's series in a three-column grid. onCreate reads the author id from the fragment
 * arguments. onViewCreated builds the adapter and starts observing the view model's liveData.
 * Every onResume launches a coroutine in the view model's scope that requests the series for that
 * id, so the data is requested again each time the screen returns to the foreground. prefUtil is
 * filled by the base class during attach, before any of these run.
 */
package com.bit.obtano.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.list.RecordAdapter;
import app.core.SessionPrefs;
import databinding.SeriesBinding;
import androidx.lifecycle.ViewModelLazy;
import observer.LambdaObserver;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.RequestCategoryContinuation;
import app.sync.SavedStateRepositoryViewModelH0;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import javax.inject.Inject;

public final class OspSeriesByAuthorFragment extends HiltInjectableFragment2 {
    public RecordAdapter adapter;
    public int authorId;
    public SeriesBinding binding;

    @Inject
    public SessionPrefs prefUtil;
    /**
     * Resolved on the first getValue() call. The view model lives in the owner's store, so it
     * outlives view recreation.
     */
    public final ViewModelLazy viewModel;

    public OspSeriesByAuthorFragment() {
        // View model is created lazily on first access.
        ComponentProvider ownerProducer = new ComponentProvider(9, this);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must first be resolved on a
        // single thread. This one lazy is shared by the store and extras producers, so both use
        // the same owner.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(ownerProducer, 10));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SavedStateRepositoryViewModelH0.class);
        CreationExtrasLambda storeProducer = new CreationExtrasLambda(lazyOwner, 18);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(lazyOwner, 19);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, lazyOwner, 9);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        // getInt returns 0 for an absent key, so these checks throw only when no arguments bundle
        // was set. author_profile_id is read and then dropped.
        Intrinsics.checkNotNull(arguments != null ? Integer.valueOf(arguments.getInt("author_profile_id")) : null);
        BaseBundle arguments2 = this.getArguments();
        Integer numValueOf = arguments2 != null ? Integer.valueOf(arguments2.getInt("author_id")) : null;
        Intrinsics.checkNotNull(numValueOf);
        // With the author_id key missing, this is 0, and 0 is the id requested on resume.
        this.authorId = numValueOf.intValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SeriesBinding.inflate(inflater, container);
        ConstraintLayout constraintLayout = getBinding().root;
        return constraintLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SavedStateRepositoryViewModelH0 savedStateRepositoryViewModel = (SavedStateRepositoryViewModelH0) this.viewModel.getValue();
        int authorId = this.authorId;
        // Relaunched on every resume. The coroutine is tied to the view model's scope, not to the
        // view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(savedStateRepositoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestCategoryContinuation(authorId, savedStateRepositoryViewModel));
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
        // Series selections from the grid are passed to SeriesSelectedLambda along with this
        // fragment.
        this.adapter = new RecordAdapter(context, sessionPrefs, new SeriesSelectedLambda(this));
        getContext();
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        SeriesBinding seriesBinding = getBinding();
        RecordAdapter recordAdapter = this.adapter;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        seriesBinding.recyclerView.setAdapter(recordAdapter);
        ((SavedStateRepositoryViewModelH0) this.viewModel.getValue()).liveData.observe(getViewLifecycleOwner(), new LambdaObserver(8, new AuthorSeriesObserver(this)));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has set the binding.
     */
    public final SeriesBinding getBinding() {
        SeriesBinding seriesBinding = this.binding;
        if (seriesBinding != null) {
            return seriesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
