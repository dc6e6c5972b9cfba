/*
 * Shows a progress indicator alongside a RecyclerView and feeds the screen from
 * OspSetupViewModel's live data. The constructor only prepares a ViewModelLazy, so the view model
 * is created when onViewCreated first reads it. onCreateView builds the binding from two required
 * views. onViewCreated then observes liveData with the view lifecycle through a LambdaObserver
 * that wraps a StickyGridResultHandler bound to this fragment.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.StickyGridResultHandler;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import javax.inject.Inject;

import androidx.viewbinding.ViewBindings;
import app.core.SessionPrefs;
import databinding.FragmentStickyGridBinding;
import androidx.lifecycle.LifecycleOwner;
import lazy.Lazies;
import kotlin.Lazy;
import lazy.LazyMode;
import app.ui.list.GroupedListAdapter2;
import androidx.lifecycle.ViewModelLazy;
import observer.LambdaObserver;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflections;
import app.sync.OspSetupViewModel;

public final class ProgressRecyclerFragment extends HiltInjectedFragment {
    
    public GroupedListAdapter2 adapterFactory;
    /** The adapter of the current result; a new one replaces it on each result. */
    public GroupedListAdapter2 adapter;
    
    public FragmentStickyGridBinding binding;
    
    @Inject
    public SessionPrefs repository;
    /**
     * Wraps the OspSetupViewModel; getValue() creates it on the first call and returns that same
     * instance afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    
    public ProgressRecyclerFragment() {
        // The view model is created lazily on first access
        ComponentProvider ownerProducer = new ComponentProvider(11, this);
        Lazy storeOwner = Lazies.lazy(LazyMode.NONE, new PreferencesFileProvider(ownerProducer, 12));
        KClass factoryProducer = Reflections.getOrCreateKotlinClass(OspSetupViewModel.class);
        CreationExtrasLambda extrasProducer = new CreationExtrasLambda(storeOwner, 22);
        CreationExtrasLambda factoryProducer2 = new CreationExtrasLambda(storeOwner, 23);
        ViewModelStoreLambda viewModelStoreOwnerProducer = new ViewModelStoreLambda(this, storeOwner, 11);
        // In ViewModelLazy's parameter order, the second to fourth arguments are the store,
        // factory and extras producers. The local variable names here don't describe the roles
        // their values fill.
        this.viewModelLazy = new ViewModelLazy(factoryProducer, extrasProducer, viewModelStoreOwnerProducer, factoryProducer2);
    }
    
    
    /**
     * Throws an uninitialized-property exception if onCreateView has not yet set binding. The
     * trailing throw null is never reached, because the Intrinsics call always throws.
     */
    public final FragmentStickyGridBinding getBinding() {
        FragmentStickyGridBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This first read of the lazy value creates the view model; when the view is recreated,
        // the same instance is returned.
        LiveData liveData = ((OspSetupViewModel) this.viewModelLazy.getValue()).liveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        StickyGridResultHandler handler = new StickyGridResultHandler(this);
        liveData.observe(owner, new LambdaObserver(10, handler));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558575, container, false);
        // missingId is updated before each lookup, so the exception names the absent view. The
        // root is then read back through getBinding, which cannot throw here because binding was
        // just assigned.
        int missingId = 2131362636;
        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131362636);
        if (indicator != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131362907;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362907);
            if (recyclerView != null) {
                this.binding = new FragmentStickyGridBinding(indicator, layout, recyclerView);
                ConstraintLayout root = (ConstraintLayout) this.getBinding().root;
                return root;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    
}
