/*
 * Hooks a credit history fragment into Hilt by hand. On attach it wraps the host context in a
 * component-aware wrapper, then injects preferences and a session object once from the singleton
 * component. getContext and the layout inflater are routed through wrappers, so lookups made from
 * views reach this fragment's component. Injection casts this to CreditHistoryFragment, so that
 * must be the concrete subclass.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.CreditHistoryFragmentInjector;
import com.bit.wunzin.ui.fragment.FragmentCallbacks;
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
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import fragments.BaseFragment;

public abstract class HiltCreditHistoryBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created at most once, by double-checked locking in generatedComponent; volatile so other
     * threads see the fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;


    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Refuses a second attach to a different activity, because the wrapper from the first
        // attach would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach paths make the same two calls; the injected flag keeps injection to a single
        // run however often the framework calls them.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponent == null) {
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

    /**
     * The flag is set before injecting, so a failure part way leaves the fragment marked as
     * injected and it is not retried.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            FragmentCallbacks callbacks = (FragmentCallbacks) generatedComponent();

            CreditHistoryFragment fragment = (CreditHistoryFragment) this;

            // The component must be a ViewModelCImpl; the singleton component reached through it
            // provides both injected values.
            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) callbacks;

            AppSingletonComponent appSingletonComponent = viewModelCImpl.singletonComponent;



            // Providers are read at injection time, so the fragment keeps whatever instances they
            // returned at that moment.
            CreditHistoryFragmentInjector.injectPreferences(fragment, (SharedPreferences) appSingletonComponent.preferencesProvider.get());


            CreditHistoryFragmentInjector.injectViewModelFactory(fragment, (SessionPrefs) appSingletonComponent.repositoryProvider.get());
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Runs only while no wrapper exists; later calls keep the first wrapper even if the
            // base context changes.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless contextReady was set when the wrapper was made;
        // otherwise it returns the cached wrapper instead of the raw host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
