/*
 * Hilt-style base for CartoonListFragment. It wraps the host context in a component-aware wrapper
 * and injects SessionPrefs and SharedPreferences once, at first attach. Both onAttach overloads
 * call initComponentContext and then injectFragment. getContext and onGetLayoutInflater expose the
 * wrapper, so resources and inflated views reach the fragment component. The
 * FragmentComponentManager is created lazily and guarded by componentLock.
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

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import app.core.SessionPrefs;
import fragments.BaseFragment;

public abstract class CartoonListFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Made once from the host context; later attaches find it non-null and keep it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
     * handing out the cached wrapper after the host is gone.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // A fragment attached again to another activity would keep a wrapper for the old one, so
        // checkState throws unless there is no wrapper yet or the activity matches.
        boolean sameActivity = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the wrapped context and can resolve from its
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps construction to one FragmentComponentManager, even when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Setting the flag first makes any repeat or re-entrant call a no-op.
            this.injected = true;
            // Field injection from the singleton component, done once
            FragmentMarker7 entryPoint = (FragmentMarker7) generatedComponent();
            // Every concrete subclass must be CartoonListFragment, or this cast throws
            // ClassCastException.
            CartoonListFragment fragment = (CartoonListFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) entryPoint).singletonComponent;
            CartoonListFragmentInjector.injectDataManager(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
            CartoonListFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while there is no host context and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
