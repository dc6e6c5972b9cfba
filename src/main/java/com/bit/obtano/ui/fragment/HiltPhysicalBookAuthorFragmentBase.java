/*
 * Base class for a Hilt-injected PhysicalBookAuthorFragment. The first attach wraps the host
 * context, verifies on the Activity overload that the fragment is not being reattached elsewhere,
 * and runs injection once. The component manager is created lazily under a lock and is shared by
 * injection, the inflater and the ViewModel factory. injectFragment pulls SessionPrefs and
 * SharedPreferences from the singleton component reached through the generated component. These
 * values are passed to PhysicalBookAuthorFragmentInjector, in that order, as repository and
 * preferences. getContext returns the wrapper instead of the raw host context.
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

public abstract class HiltPhysicalBookAuthorFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean keepWrappedContext;
    /**
     * volatile lets the outer null check in generatedComponent run without the lock and still see
     * a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true, stays true, so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under componentManagerLock so that concurrent first calls create only
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Marked before any lookup, so a second onAttach call returns immediately even if this
            // injection failed.
            this.injected = true;
            PhysicalBookAuthorFragmentMarker marker = (PhysicalBookAuthorFragmentMarker) this.generatedComponent();
            // This cast throws ClassCastException for any subclass that is not a
            // PhysicalBookAuthorFragment.
            PhysicalBookAuthorFragment fragment = (PhysicalBookAuthorFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) marker).singletonComponent;
            // SessionPrefs is injected first as the repository and SharedPreferences second; each
            // value comes from its provider at this moment.
            PhysicalBookAuthorFragmentInjector.injectRepository(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
            PhysicalBookAuthorFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only on the first call, from whatever super.getContext returns at that moment.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured alongside the wrapper and never recomputed.
            this.keepWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // A live host context still yields the wrapper, created here on demand if attach has not
        // built it yet.
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity a) {
        super.onAttach(a);
        ContextWrapper wrapper = this.contextWrapper;
        boolean condition;
        // The check passes on first attach, when there is no wrapper, or when the wrapper's
        // activity is the same as a; otherwise checkState throws.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == a) {
            condition = true;
        }
        else {
            condition = false;
        }
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper comes before injection here as in the Context overload; both calls do
        // nothing on later attaches.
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
        // A fresh component-aware wrapper is made on every call and handed to a clone of the
        // superclass inflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are served through the fragment factory, which falls back to the
        // superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
