package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.SessionPrefs;
import base.BaseFragment;
import com.bit.obtano.ViewModelCImpl;
import contextutil.ContextUtils;
import hilt.ComponentManager2;
import hilt.HiltContextWrapper;
import hiltcore.GeneratedComponentManager;
import hiltcore.HiltPreconditions;
import viewmodels.DefaultViewModelProviderFactories;

/**
 * Injection base for RentCollectionFragment. It creates the component once, binds a context
 * wrapper to the fragment and injects fields on first attach.
 */
public abstract class RentCollectionInjectBase extends BaseFragment implements GeneratedComponentManager {

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // This fails fast when the fragment is attached again to a different activity than the one
        // its wrapper was built for.
        HiltPreconditions.checkState(hiltContextWrapper == null || ComponentManager2.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The injected guard keeps the two onAttach paths from injecting twice.
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // Views inflated for this fragment get the wrapper as their context.
         return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public HiltContextWrapper componentContext;

    public boolean contextReady;

    public volatile ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazy creation under componentLock. The volatile field lets the unlocked first check see
        // a completed manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.s0_2 getDefaultViewModelProviderFactory() {
        return DefaultViewModelProviderFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.contextReady = ContextUtils.isContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // This returns null before attach unless contextReady is set; after that the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            FragmentMarker6 rentCollectionComponentManager = (FragmentMarker6) this.generatedComponent();
            // Only a RentCollectionFragment may extend this base; any other subclass fails the
            // cast with ClassCastException.
            RentCollectionFragment rentCollectionFragment = (RentCollectionFragment) this;
            RentCollectionFragmentMembersInjector.injectSharedPreferences(rentCollectionFragment, (SharedPreferences) ((ViewModelCImpl) rentCollectionComponentManager).singletonComponent.preferencesProvider.get());
            RentCollectionFragmentMembersInjector.injectApiService(rentCollectionFragment, (SessionPrefs) ((ViewModelCImpl) rentCollectionComponentManager).singletonComponent.repositoryProvider.get());
        }
    }
}
