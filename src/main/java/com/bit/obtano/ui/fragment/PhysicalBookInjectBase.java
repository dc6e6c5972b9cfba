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
 * Injection base for PhysicalBookFragment: it builds the component lazily, wraps the context and
 * fills the injected fields once.
 */
public abstract class PhysicalBookInjectBase extends BaseFragment implements GeneratedComponentManager {

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // A fragment re-attached to another activity would keep a wrapper bound to the old one, so
        // a mismatch fails immediately.
        HiltPreconditions.checkState(hiltContextWrapper == null || ComponentManager2.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Both onAttach overloads call this, and the injected flag makes the second call do
        // nothing.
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
         // The inflater is cloned with the wrapper so views inflated for this fragment get the
         // fragment-bound context.
         return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public HiltContextWrapper componentContext;

    public boolean contextReady;

    public volatile ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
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
        // This returns null before attach. Once contextReady is set, the cached wrapper is
        // returned even when the base context is null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // This cast and the one below require this object to be a PhysicalBookFragment; any
            // other subclass throws ClassCastException.
            ViewStateHolder bookSeriesFragmentMarker = (ViewStateHolder) this.generatedComponent();
            PhysicalBookFragment bookListFragment = (PhysicalBookFragment) this;
            PhysicalBookMembersInjector.injectRepository(bookListFragment, (SessionPrefs) ((ViewModelCImpl) bookSeriesFragmentMarker).singletonComponent.repositoryProvider.get());
            PhysicalBookMembersInjector.injectPrefs(bookListFragment, (SharedPreferences) ((ViewModelCImpl) bookSeriesFragmentMarker).singletonComponent.preferencesProvider.get());
        }
    }
}
