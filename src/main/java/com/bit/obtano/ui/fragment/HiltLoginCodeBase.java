/*
 * Hooks a login code fragment into Hilt by hand. On attach it builds a component-aware context
 * wrapper once, then injects only the shared preferences from the singleton component, a single
 * time. getContext and onGetLayoutInflater hand out wrappers instead of raw framework objects, so
 * code using them reaches this fragment's component. Injection casts this to
 * GenerateLoginCodeFragment, so that must be the concrete subclass.
 */
package com.bit.obtano.ui.fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import android.app.Activity;
import fragments.BaseFragment;

public abstract class HiltLoginCodeBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * The double-checked lock in generatedComponent relies on this being volatile, so a half-built
     * manager is never seen.
     */
    public volatile FragmentComponentManager generatedComponent;


    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Fails fast when an earlier wrapper belongs to another activity, since that wrapper is
        // never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The same steps as the Activity overload minus the retention check; the injected flag
        // stops a second injection when both overloads run.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context backed by this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentManager;


    public boolean contextReady;

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set first, so a throw below still counts as injected and later attaches skip it.
            this.injected = true;
            // Goes through ScreenContract and ViewModelCImpl to reach the singleton component.
            ScreenContract callbacks = (ScreenContract) generatedComponent();

            GenerateLoginCodeFragment fragment = (GenerateLoginCodeFragment) this;

            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) callbacks;
            AppSingletonComponent appSingletonComponent = viewModelCImpl.singletonComponent;

            // Preferences are the only value injected; the provider is read once, here.
            GenerateLoginCodeInjector.injectPreferences(fragment, (SharedPreferences) appSingletonComponent.preferencesProvider.get());
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper and the flag are fixed on first use and never replaced.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and contextReady is false; every other call returns the
        // wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
