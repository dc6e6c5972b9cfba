/*
 * Hooks a diamond history fragment into Hilt by hand. Each attach path creates a component-aware
 * context wrapper once and then injects shared preferences and a SessionPrefs repository from the
 * singleton component, a single time. The fragment's context and layout inflater are replaced with
 * wrappers tied to its component. Injection casts this to DiamondHistoryFragment, so that must be
 * the concrete subclass.
 */
package com.bit.obtano.ui.fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import fragments.BaseFragment;

public abstract class  HiltDiamondHistoryBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built lazily under componentLock; the volatile write lets the unsynchronized first check see
     * a completed object.
     */
    public volatile FragmentComponentManager generatedComponent;


    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A retained fragment re-attached to a new activity would keep a wrapper around the old
        // activity, so a mismatch fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The injected flag ensures the shared inject step runs only once, whichever onAttach
        // overload the framework calls, or both.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment resolve through its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentManager;

    public boolean contextReady;

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Marked before the work starts, so an exception during injection is not retried on a
            // later attach.
            this.injected = true;
            // The component is cast through ActionMarker and then ViewModelCImpl; a different
            // component type fails here with a ClassCastException.
            ActionMarker callbacks = (ActionMarker) generatedComponent();

            DiamondHistoryFragment fragment = (DiamondHistoryFragment) this;


            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) callbacks;
            AppSingletonComponent appSingletonComponent = viewModelCImpl.singletonComponent;



            DiamondHistoryFragmentInjector.injectPreferences(fragment, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
            // The repository value is taken from the same singleton component as the preferences.
            DiamondHistoryFragmentInjector.injectRepository(fragment, (SessionPrefs) appSingletonComponent.repositoryProvider.get());
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Wraps the base context only the first time; contextReady records the Hilt fix flag
            // for that context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false the fragment reports no context; otherwise
        // the wrapper is returned, created now if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
