/*
 * Base fragment that makes RentCollectionFragment injectable with Hilt. Attaching wraps the
 * context once, then injects SharedPreferences and SessionPrefs from the singleton component, in
 * that order. generatedComponent builds the FragmentComponentManager only on first request,
 * guarded by componentLock. getContext returns the wrapper instead of the raw context. The
 * inflater and the default view-model factory are likewise replaced with component-aware versions.
 */
package com.bit.obtano.ui.fragment;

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

public abstract class RentCollectionInjectBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Flipped to true before any cast in injectFragment, so a second attach, or a retry after a
     * failure, skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Passes on first attach because no wrapper exists yet, and fails if a later attach brings
        // a different activity.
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
         // Views inflated through this inflater get a context wrapper made from this fragment.
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public ContextWrapper componentContext;

    public boolean contextReady;

    /**
     * volatile lets the unlocked null check in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists; the inner check stops two threads
        // that both passed the outer one from each creating a manager.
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
        // View models obtained with this fragment's default factory go through the fragment-level
        // factory, which can supply injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady keeps the FragmentGetContextFix flag for this context; getContext uses
            // it when super.getContext() is null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless contextReady is set; otherwise the wrapper built on
        // first use is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement FragmentMarker6 and ViewModelCImpl, and this object
            // must be a RentCollectionFragment, or a ClassCastException is thrown here.
            FragmentMarker6 rentCollectionComponentManager = (FragmentMarker6) this.generatedComponent();
            RentCollectionFragment rentCollectionFragment = (RentCollectionFragment) this;
            RentCollectionFragmentMembersInjector.injectSharedPreferences(rentCollectionFragment, (SharedPreferences) ((ViewModelCImpl) rentCollectionComponentManager).singletonComponent.preferencesProvider.get());
            // The SessionPrefs from repositoryProvider is handed to injectApiService.
            RentCollectionFragmentMembersInjector.injectApiService(rentCollectionFragment, (SessionPrefs) ((ViewModelCImpl) rentCollectionComponentManager).singletonComponent.repositoryProvider.get());
        }
    }
}
