/*
 * Hilt-style base for CartoonCharacterFragment. It wraps the fragment's context in a
 * component-aware wrapper and, on first attach, injects the fragment's SharedPreferences and
 * SessionPrefs. Both onAttach overloads run initComponentContext and then injectFragment.
 * getContext and onGetLayoutInflater both hand out the wrapped context, so lookups and inflated
 * views see the fragment component. The component manager is created lazily and guarded by
 * componentLock.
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

public abstract class CartoonCharacterFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built once from the host context and reused; while it is non-null, later onAttach calls keep
     * it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
     * returning the cached wrapper even after the fragment has lost its host context.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // A wrapper bound to an earlier activity must not be reused, so the check throws unless
        // this is the first attach or the activity is the same one.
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
        // Views inflated by this fragment get the wrapped context, so they can resolve from the
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager is created, even if two
        // threads race here.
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
            // The flag is set before injecting, so a second onAttach, or a re-entrant call during
            // injection, skips it.
            this.injected = true;
            // Field injection from the singleton component, done once
            PhysicalBookMarker entryPoint = (PhysicalBookMarker) generatedComponent();
            // The cast requires every concrete subclass to be CartoonCharacterFragment; any other
            // subclass fails here with ClassCastException.
            CartoonCharacterFragment fragment = (CartoonCharacterFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) entryPoint).singletonComponent;
            CartoonCharacterMembersInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
            CartoonCharacterMembersInjector.injectRepository(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
