/*
 * Hilt base for the collection fragment. On attach it wraps the host context in a fragment
 * component context, then injects the subclass's preferences and session fields from the singleton
 * component. Both onAttach overloads call inject and then injectFragment, and the injected flag
 * limits field injection to one run. The component manager is created lazily under a lock.
 * getContext and the layout inflater hand out the wrapped context, so views and view models built
 * from them resolve through the same component.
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

import com.bit.obtano.ViewModelCImpl;
import app.core.SessionPrefs;
import fragments.BaseFragment;

public abstract class HiltMyCollectionBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentManager;
    public boolean contextDisabled;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // A second attach is allowed only when the existing wrapper belongs to the same activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock){
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegate);

    }

    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The casts assume this instance is an OspMyCollectionFragment and its component is a
            // FragmentMarker9 and a ViewModelCImpl; any other subclass fails here with
            // ClassCastException.
            OspMyCollectionFragment daggerOspMyCollectionFragment = (OspMyCollectionFragment)this;
            FragmentMarker9 fragmentMarker9 = (FragmentMarker9) this.generatedComponent();
            OspMyCollectionFragmentInjector.injectPreferences(daggerOspMyCollectionFragment, (SharedPreferences) ((ViewModelCImpl)fragmentMarker9).singletonComponent.preferencesProvider.get());
            daggerOspMyCollectionFragment.prefUtil = (SessionPrefs) ((ViewModelCImpl)fragmentMarker9).singletonComponent.repositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the host context is gone and the fix flag is not disabled, instead of
        // handing out the wrapper. Otherwise inject makes sure the wrapper exists before it is
        // returned.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        } else {
            this.inject();
            return this.componentManager;
        }
    }


}
