/*
 * Gives InboxNotificationDetailFragment a context, inflater and view-model factory that resolve
 * through the fragment's Hilt component, and injects its preferences and a SessionPrefs when it
 * attaches. The component manager is created lazily under a lock, and the context wrapper is built
 * once. A single injection pass then goes through InboxNotificationDetailFragmentInjector, guarded
 * by the injected flag.
 */
package com.bit.obtano.ui.fragment;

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

public abstract class InjectableInboxDetailFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public FragmentContextWrapper injectedContext;
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock stops two racing threads from each building one.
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
        if (this.injectedContext == null) {
            Context context = super.getContext();
            // The fix flag is read from the same base context; both values stay fixed after this
            // first call.
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the fix is active; otherwise the
        // cached wrapper is returned, created if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is wrapped by the one DefaultViewModelFactories
        // returns for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
        // The first attach always passes because no wrapper exists yet; attaching later to a
        // different activity than the wrapper's throws.
        boolean condition = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first makes any later call a no-op, even if the injection below
            // throws.
            injected = true;
            FragmentMarkerOne component = (FragmentMarkerOne) generatedComponent();
            // Only an InboxNotificationDetailFragment passes this cast; both injected values come
            // from the singleton's preferences and repository providers.
            InboxNotificationDetailFragment fragment = (InboxNotificationDetailFragment) this;
            AppSingletonComponent singleton = ((ViewModelCImpl) component).singletonComponent;
            InboxNotificationDetailFragmentInjector.injectPreferences(fragment, (SharedPreferences) singleton.preferencesProvider.get());
            InboxNotificationDetailFragmentInjector.injectDataManager(fragment, (SessionPrefs) singleton.repositoryProvider.get());
        }
    }
}
