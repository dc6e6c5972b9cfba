/*
 * Shows a vertical list of the user's collection history in a RecyclerView. The constructor sets
 * up a lazily created UserViewModel, and onCreateView inflates the binding. onViewCreated builds a
 * HistoryAdapter from the injected SessionPrefs, attaches it, and observes the view model's
 * userState so that HomeCollectionStateHandler sees each change. onViewCreated depends on prefUtil
 * having been injected and on onCreateView having already run.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.list.HistoryAdapter;
import databinding.FragmentCollectionListBinding;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;
import observer.LambdaObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.SessionPrefs;
import app.sync.UserViewModel;

import javax.inject.Inject;

public final class CollectionListFragment extends ComponentFragmentBase {

    /**
     * Set in onCreateView and read through getBinding(), which throws while this is still null.
     */
    public FragmentCollectionListBinding binding;
    /**
     * Created in onViewCreated and replaced each time a new view is built; it is null before that.
     */
    public HistoryAdapter adapter;
    /**
     * Must be injected before onViewCreated runs, or onViewCreated throws.
     */
    @Inject
    public SessionPrefs prefUtil;
    /**
     * Resolves UserViewModel on the first getValue() call, not at construction, so the fragment
     * need not be attached when this field is built.
     */
    public final ViewModelLazy viewModel;

    public CollectionListFragment() {

        ComponentProvider componentProvider = new ComponentProvider(6, this);
        // The owner is computed lazily without synchronization (LazyThreadSafetyMode.NONE), so the
        // view model must be reached from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(componentProvider, 7));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserViewModel.class), new CreationExtrasLambda(ownerLazy, 12), new ViewModelStoreLambda(this, ownerLazy, 6), new CreationExtrasLambda(ownerLazy, 13));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Must run before any getBinding() call, because onViewCreated relies on this binding.
        this.binding = FragmentCollectionListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        SessionPrefs sessionPrefs = this.prefUtil;
        if (sessionPrefs != null) {
            // The adapter receives the session prefs and a BookBySeriesClickHandler bound to this
            // fragment.
            this.adapter = new HistoryAdapter(sessionPrefs, new BookBySeriesClickHandler(this));
            FragmentCollectionListBinding binding = getBinding();
            getContext();
            // Orientation 1 is vertical, and false keeps normal item order; requireContext()
            // throws if the fragment is detached.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            // After the adapter is attached, the next statement observes userState with the view's
            // lifecycle owner. Updates therefore stop once the view is destroyed, and each state
            // goes to HomeCollectionStateHandler.
            getBinding().recyclerView.setAdapter(this.adapter);
            ((UserViewModel) this.viewModel.getValue()).userState.observe(getViewLifecycleOwner(), new LambdaObserver(6, new HomeCollectionStateHandler(this)));
            return;
        }
        // Reached only when prefUtil was never injected; this call throws, so the throw null after
        // it is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has assigned
     * binding.
     */
    public final FragmentCollectionListBinding getBinding() {

        FragmentCollectionListBinding fragmentCollectionListBinding = this.binding;
        if (fragmentCollectionListBinding != null) {
            return fragmentCollectionListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
