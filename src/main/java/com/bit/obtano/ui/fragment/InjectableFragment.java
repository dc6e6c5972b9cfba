/*
 * Connects a Hilt component to the fragment lifecycle. On attach, it wraps the host context in a
 * component context wrapper, then runs field injection once. That wrapper is what getContext
 * returns and what the layout inflater is cloned with. The component manager is created lazily
 * under a lock. Injection takes SharedPreferences and SessionPrefs from the singleton component,
 * and the cast requires the concrete instance to be a ReferralFragment.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.InboxGiftListMembersInjector;
import fragments.BaseFragment;
import com.bit.wunzin.ui.fragment.AudioBooksFragmentMarker;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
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

import app.core.SessionPrefs;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach, then is reused for the life of the instance.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection work, so a second attach or the second onAttach overload skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity fails the check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads can run during one attach, so the helpers below guard against repeating
        // their work.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component wrapper, so views inflated through it see that
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and it is checked again inside
        // the lock so only one manager is created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models use the factory returned by
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the host context at the moment the wrapper is first built.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Field injection of the concrete fragment from the singleton component
            AudioBooksFragmentMarker entryPoint = (AudioBooksFragmentMarker) generatedComponent();
            ReferralFragment referralFragment = (ReferralFragment) this;
            com.bit.obtano.AppSingletonComponent singletonComponent = ((com.bit.obtano.ViewModelCImpl) entryPoint).singletonComponent;
            InboxGiftListMembersInjector.injectPreferences(referralFragment, (SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
            InboxGiftListMembersInjector.injectFactory(referralFragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, null is returned unless the flag is set, in which case the earlier wrapper
        // is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
