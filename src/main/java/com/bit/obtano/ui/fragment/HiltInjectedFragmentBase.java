/*
 * Hilt-style base for BookGridFragment. It wraps the host context in a component-aware wrapper and
 * injects SharedPreferences and SessionPrefs on the first attach. Each onAttach overload calls
 * initComponentContext and then injectFragment. getContext and onGetLayoutInflater give out the
 * wrapper, so inflated views and lookups reach the fragment component. The
 * FragmentComponentManager is built lazily under componentLock.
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

public abstract class HiltInjectedFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the lock-free read in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created at first attach; every later attach keeps this same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the cached wrapper even with no host context.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // The check only passes before any wrapper exists or when the activity is unchanged;
        // otherwise checkState throws.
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
        // Cloning the inflater with the wrapper gives each inflated view the component-aware
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking yields exactly one FragmentComponentManager, even if first calls
        // overlap.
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
            // Marked before injecting, so a repeated attach or a re-entrant call does nothing.
            this.injected = true;
            // Field injection from the singleton component, done once
            PhysicalBookCallbacks entryPoint = (PhysicalBookCallbacks) generatedComponent();
            // The concrete subclass must be BookGridFragment, or this cast throws
            // ClassCastException.
            BookGridFragment fragment = (BookGridFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) entryPoint).singletonComponent;
            BookGridMembersInjector.injectPrefs(fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
            BookGridMembersInjector.injectRepository(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is gone and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
