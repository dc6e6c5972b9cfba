/*
 * Supplies Hilt injection for a fragment: a context, an inflater and a view-model factory backed
 * by the fragment's generated component, plus one-time member injection on attach. Attaching
 * builds the context wrapper first and then calls injectIfNeeded. That method takes a
 * SharedPreferences and a SessionPrefs from the singleton component and passes them to
 * MoreFragmentMembersInjector. The component manager is created lazily under a lock and is shared
 * by every caller of generatedComponent.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.MoreFragmentMembersInjector;
import fragments.BaseFragment;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.core.SessionPrefs;

public abstract class InjectableFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * in the unsynchronized first check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public FragmentContextWrapper injectedContext;
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Built once per instance; later calls keep the first wrapper, which onAttach(Activity)
        // relies on to compare hosts.
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached and the fix is active (the default, since the flag starts
        // false), this returns null; otherwise it returns the cached wrapper, building it on first
        // use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapped context, so views inflated for this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.injectedContext;
        // Passes when nothing is wrapped yet or the wrapper's activity is this same activity; a
        // fragment reattached to a different activity fails with an IllegalStateException.
        boolean condition = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, and both onAttach overloads call this, so members are
        // injected once per instance even when both overloads run.
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint component = (FragmentComponentEntryPoint) generatedComponent();
            // Only a MoreFragmentInjectable subclass passes this cast; any other subclass fails
            // here with a ClassCastException.
            MoreFragmentInjectable fragment = (MoreFragmentInjectable) this;
            AppSingletonComponent singleton = ((ViewModelCImpl) component).singletonComponent;
            MoreFragmentMembersInjector.injectPreferences(fragment, (SharedPreferences) singleton.preferencesProvider.get());
            MoreFragmentMembersInjector.injectSessionManager(fragment, (SessionPrefs) singleton.repositoryProvider.get());
        }
    }
}
