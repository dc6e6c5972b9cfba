/*
 * Hilt-style base for CartoonHomeFragment. It wraps the host context in a component-aware wrapper
 * and, on first attach, injects SharedPreferences and SessionPrefs into the fragment. Either
 * onAttach overload calls initComponentContext and then injectFragment. getContext and
 * onGetLayoutInflater return the wrapped context, so inflation and lookups reach the fragment
 * component. The FragmentComponentManager is created lazily under componentLock.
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

public abstract class CartoonHomeFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the first, unlocked read in generatedComponent cannot see a
     * half-constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created on the first attach and kept; later attaches reuse the same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext still
     * returns the cached wrapper after detachment.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Passes on the first attach (no wrapper yet) or when re-attached to the same activity; a
        // different activity makes checkState throw.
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
        // The cloned inflater carries the wrapped context into every view this fragment inflates.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures a single FragmentComponentManager per fragment, even
        // under concurrent first calls.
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
            // Marking first means any repeated attach, or a re-entrant call during injection,
            // leaves the fields alone.
            this.injected = true;
            // Field injection from the singleton component, done once
            ListenerMarker entryPoint = (ListenerMarker) generatedComponent();
            // Assumes the concrete subclass is CartoonHomeFragment; another subclass would throw
            // ClassCastException here.
            CartoonHomeFragment fragment = (CartoonHomeFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) entryPoint).singletonComponent;
            CartoonHomeFragmentMembersInjector.injectSharedPreferences(fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
            CartoonHomeFragmentMembersInjector.injectRepository(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextReady is false; otherwise the wrapper
        // is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
