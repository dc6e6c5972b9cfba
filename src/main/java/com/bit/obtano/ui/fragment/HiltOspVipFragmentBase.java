/*
 * Base class for a Hilt-injected fragment. On attach it wraps the host context, checks that the
 * fragment is not reattached to a different activity, and injects dependencies once.
 * generatedComponent builds a FragmentComponentManager lazily under double-checked locking.
 * injectFragment casts that component to reach the singleton component and copies the
 * SharedPreferences and SessionPrefs provider values into the concrete OspVipFragment. Both
 * onAttach overloads first build the wrapper and then inject. getContext, the layout inflater and
 * the ViewModel factory all go through the wrapper or the component.
 */
package com.bit.obtano.ui.fragment;

import fragments.BaseFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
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

public abstract class HiltOspVipFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean keepWrappedContext;
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager. Once the manager is set, reads take no lock.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set once, so that repeated attaches do not inject a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity a) {
        super.onAttach(a);
        ContextWrapper wrapper = this.contextWrapper;
        boolean condition;
        // A null wrapper means this is the first attach. Otherwise the activity found behind the
        // existing wrapper must be the one passed in; if it is not, checkState throws with the
        // message below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == a) {
            condition = true;
        }
        else {
            condition = false;
        }
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection, and both calls are no-ops after the first
        // successful attach.
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new component-aware wrapper, so views inflated
        // through it can reach this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second null check inside the lock stops two threads from
        // each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models receive their injected
        // dependencies; the superclass factory handles the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only while contextWrapper is null, so the first host context is the one that
            // gets wrapped.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Also read once, from the first host context. getContext uses it when no host context
            // remains.
            this.keepWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the dependencies are resolved, so a later attach skips
            // injection even if this one threw partway.
            this.injected = true;
            OspVipFragmentMarker marker = (OspVipFragmentMarker) this.generatedComponent();
            // Casting this to OspVipFragment means a subclass of any other type fails here with
            // ClassCastException.
            OspVipFragment o = (OspVipFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) marker).singletonComponent;
            // SharedPreferences goes in through the injector helper, while SessionPrefs is
            // assigned straight to the prefUtil field.
            OspVipFragmentInjector.injectPreferences(o, (SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
            o.prefUtil = (SessionPrefs) singletonComponent.sessionPrefsProvider.get();
        }
    }

    // Without a host context the wrapper is only handed out when keepWrappedContext is set
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            if (!this.keepWrappedContext) {
                return null;
            }
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
        // With a host context present, the wrapper is returned in place of the raw host context.
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

}
