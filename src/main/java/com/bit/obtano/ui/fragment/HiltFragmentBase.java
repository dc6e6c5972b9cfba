/*
 * Attaches a Dagger Hilt component to the fragment lifecycle, so that dependencies are injected on
 * attach. On attach it first builds a context wrapper once and then runs injection once. Layout
 * inflation, getContext and the default view model factory are routed through Hilt's fragment
 * helpers. The component manager is created lazily under a lock, so concurrent callers share one
 * instance. Injection fills the fragment's preference fields from the singleton component's
 * providers.
 */
package com.bit.obtano.ui.fragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import fragments.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;

public abstract class HiltFragmentBase extends BaseFragment
        implements GeneratedComponentManager {

    /**
     * Guards injection so it runs once, even when both onAttach overloads fire for a single
     * attach.
     */
    public boolean injected = false;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from the context-fix flag. When true, getContext returns the wrapper even if the
     * fragment has no base context.
     */
    public boolean contextReady;
    /**
     * Built on the first ensureComponentContext call and reused on every later attach.
     */
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // The first attach passes because no wrapper exists yet. A later attach fails if its
        // activity differs from the one the wrapper was built from.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments "
                        + "should not be retained.");
        // The wrapper is built before injection, so the component's context is in place when the
        // injected objects are looked up.
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned, so views inflated for this fragment get a context wrapper tied
        // to its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check stops two threads that both saw null from
        // creating two managers.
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
        // Hilt's factory is used first and the base factory is kept as the fallback for plain view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper, so the fix flag is also read only once.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before the component lookup, so a reentrant call does nothing.
        if (!injected) {
            injected = true;
            RentCallbacks callbacks = (RentCallbacks) generatedComponent();
            OspBookBySeriesFragment fragment = (OspBookBySeriesFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) callbacks).singletonComponent;
            OspBookBySeriesFragmentInjector.injectPreferences(fragment, singletonComponent.preferencesProvider.get());
            fragment.prefUtil = singletonComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the flag is false, this reports no context, as a plain fragment would.
        // Otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
