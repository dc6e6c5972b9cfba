/*
 * Wires Hilt injection into a base fragment by hand: it wraps the host context in a Hilt context
 * wrapper, builds the fragment component on first request, and injects session prefs and shared
 * preferences once. Both onAttach variants prepare the wrapper and then inject, and getContext and
 * the layout inflater both hand out the wrapped context. Injection casts the component and this
 * fragment to the MoreFragment types, so only a MoreFragment subclass can use it.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.MoreFragmentMembersInjector;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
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

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;

import fragments.BaseFragment;
import app.core.SessionPrefs;

public abstract class InjectableFragment2 extends BaseFragment implements
        GeneratedComponentManager {

    /**
     * Created by the first initContext after attach and kept from then on; null before that.
     */
    public ContextWrapper injectedContext;
    /**
     * Holds the FragmentGetContextFix check result; getContext uses it to decide whether to return
     * the wrapper while the base context is null.
     */
    public boolean hasInjectedContext;
    /**
     * volatile together with componentLock gives double-checked locking, so only one manager is
     * created even if several threads ask for the component.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment, so a second attach does not inject the members again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper injectedContext = this.injectedContext;
        // A re-attach must come from the same activity as the stored wrapper; a different one
        // fails the state check with this message.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper, so views inflated by this fragment see the
        // injected context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models with Hilt-managed dependencies can
        // be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (injectedContext == null) {
            Context context = super.getContext();
            // Runs only after attach, when super.getContext() returns the host context to wrap;
            // later calls keep the first wrapper.
            injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Both provided values come from the singleton component, reached through the cast of
            // the generated component.
            MoreFragmentInjector injector = (MoreFragmentInjector) generatedComponent();
            MoreFragment fragment = (MoreFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) injector).singletonComponent;
            MoreFragmentMembersInjector.injectSessionPrefs(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
            MoreFragmentMembersInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null; once the flag has been set, the stored wrapper is
        // returned even when the base context is gone.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initContext();
        return injectedContext;
    }
}
