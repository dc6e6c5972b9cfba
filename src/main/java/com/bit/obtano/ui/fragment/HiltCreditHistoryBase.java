package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import components.ComponentManager2;
import components.HiltContextWrapper;
import managers.GeneratedComponentManager;
import managers.HiltPreconditions;
import fragments.BaseFragment;
import contexts.ContextUtils;
import factories.DefaultViewModelProviderFactories;

/**
 * Base for CreditHistoryFragment. It builds its component lazily and injects preferences and the
 * repository once, on first attach.
 */
public abstract class HiltCreditHistoryBase extends BaseFragment implements GeneratedComponentManager {

    public volatile ComponentManager2 generatedComponent;


    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        HiltContextWrapper contextWrapper = this.componentManager;
        // Attaching again to a different activity fails here, since the existing wrapper still
        // refers to the first one.
        HiltPreconditions.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper as their context, so they resolve
        // through this fragment.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so another thread never sees a half-built
        // manager.
        if (generatedComponent == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager2(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelProviderFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltContextWrapper componentManager;

    public boolean contextReady;

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so a second onAttach call does not inject again.
            this.injected = true;
            // The component must implement both FragmentCallbacks and ViewModelCImpl, or these
            // casts throw.
            FragmentCallbacks callbacks = (FragmentCallbacks) generatedComponent();

            CreditHistoryFragment fragment = (CreditHistoryFragment) this;

            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) callbacks;

            AppSingletonComponent appSingletonComponent = viewModelCImpl.singletonComponent;



            CreditHistoryFragmentInjector.injectPreferences(fragment, (SharedPreferences) appSingletonComponent.preferencesProvider.get());


            CreditHistoryFragmentInjector.injectViewModelFactory(fragment, (SessionPrefs) appSingletonComponent.repositoryProvider.get());
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextReady is set. Otherwise it always returns the
        // same wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
