/*
 * Base fragment that injects RentFragment with Hilt dependencies. Each onAttach overload wraps the
 * current context on first call and then runs injectFragment, which the injected flag limits to
 * one run. The FragmentComponentManager is created on first request under componentLock. Its
 * component is cast to reach the singleton providers, and their SharedPreferences and SessionPrefs
 * go to RentFragmentInjector. getContext, the layout inflater and the default view-model factory
 * are overridden to hand out component-aware versions.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.RentFragmentInjector;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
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

import app.core.SessionPrefs;
import fragments.BaseFragment;
import com.bit.obtano.ViewModelCImpl;

public abstract class RentInjectBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set to true before injection starts, so injection happens at most once per fragment object,
     * even if it throws.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // The wrapper saved from an earlier attach must belong to this same activity; reattaching
        // to another activity fails this check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // The inflater is cloned around a wrapper made from this fragment, so inflated views see
         // a context tied to its component.
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public ContextWrapper componentContext;

    public boolean contextReady;

    /**
     * volatile keeps the unlocked read in generatedComponent from seeing a manager that is only
     * partly built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory wraps the default one, so view models requested through this
        // fragment can get injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady keeps the FragmentGetContextFix flag for this context; getContext
            // checks it when super.getContext() is null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null unless contextReady is set, in which case the wrapper
        // from the earlier attach is still returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to SecondaryFragmentMarker and then ViewModelCImpl, so it must
            // implement both.
            SecondaryFragmentMarker rentFragmentMembersInjector = (SecondaryFragmentMarker) this.generatedComponent();
            // Only a RentFragment may extend this base; any other subclass throws
            // ClassCastException here.
            RentFragment rentFragment = (RentFragment) this;
            RentFragmentInjector.injectPreferences(rentFragment, (SharedPreferences) ((ViewModelCImpl) rentFragmentMembersInjector).singletonComponent.preferencesProvider.get());
            // The SessionPrefs from repositoryProvider is the value passed to
            // injectViewModelFactory.
            RentFragmentInjector.injectViewModelFactory(rentFragment, (SessionPrefs) ((ViewModelCImpl) rentFragmentMembersInjector).singletonComponent.repositoryProvider.get());
        }
    }
}
