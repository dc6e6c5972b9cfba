/*
 * Supplies Hilt dependency injection for a fragment. It wraps the host context so that code using
 * getContext() reaches the fragment's component, creates the component manager lazily, and
 * performs member injection once, on first attach. Both onAttach overloads build the wrapper
 * before injecting, and the layout inflater is cloned onto a wrapper so that inflated views also
 * reach the component. Injection casts this to AccountFragment and fills it from the singleton
 * component's repository and preferences providers.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.AccountFragmentInjector;
import app.review.MainComponent;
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

public abstract class HiltInjectedFragment2 extends BaseFragment implements GeneratedComponentManager {

    /**
     * Context wrapper returned by getContext(); it is created on first need and reused while
     * non-null.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean contextWrapperNeeded;
    /**
     * volatile, so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment() so that repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the activity now being attached;
        // otherwise checkState throws.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a component wrapper lets views inflated by this fragment reach
        // its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from both creating one.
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
        // Wraps the default factory so that Hilt-provided view models can be created through this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {

        // Returns null once the fragment is detached unless the wrapper is still needed; otherwise
        // the wrapper is made on demand.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {

        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context when the wrapper is built and stays fixed
            // while that wrapper exists.
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {

        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must yield a component backed by ViewModelCImpl, and this
            // fragment must be an AccountFragment, or the casts throw ClassCastException.
            MainComponent mainComponent = (MainComponent) generatedComponent();
            AccountFragment accountFragment = (AccountFragment) this;
            AppSingletonComponent appSingletonComponent = ((ViewModelCImpl) (Object) mainComponent).singletonComponent;
            // The value from repositoryProvider is passed as SessionPrefs to
            // injectViewModelFactory, and the preferences provider's value is then passed to
            // injectPreferences.
            AccountFragmentInjector.injectViewModelFactory(
                accountFragment, (SessionPrefs) appSingletonComponent.repositoryProvider.get()
            );
            AccountFragmentInjector.injectPreferences(
                accountFragment, (SharedPreferences) appSingletonComponent.preferencesProvider.get()
            );
        }
    }
}
