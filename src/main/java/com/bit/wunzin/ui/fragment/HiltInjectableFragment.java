/*
 * Connects a fragment to Hilt. It builds a FragmentComponentManager on first demand, hands out
 * Hilt-wrapped contexts and layout inflaters, and fills the fragment's injected field once it
 * attaches. Either onAttach variant creates the context wrapper before injectFragment asks
 * generatedComponent for the component, and getContext returns that wrapper afterwards.
 * injectFragment casts this to OspAuthorFragment and the component to OspAuthorFragmentInjector
 * and then ViewModelCImpl, so each of those types must match at runtime.
 */
package com.bit.wunzin.ui.fragment;

import fragments.BaseFragment;
import com.bit.obtano.ui.fragment.OspAuthorFragment;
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
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bit.obtano.ViewModelCImpl;

import app.core.SessionPrefs;

public abstract class HiltInjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the base context on first attach and kept after that. The activity found
     * through it is compared with the activity of later attaches.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so that a repeated attach does not inject a second time.
     */
    public boolean injected = false;
    // When set, the wrapped context is returned even while the fragment has no context
    public boolean keepContextWhenDetached;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so that two threads passing the first check
                // together create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory with Hilt's fragment factory, so view models
        // created through the default factory can receive Hilt injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    public final void initComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper. When true, getContext keeps returning the
            // wrapper after the base context is gone.
            this.keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment reports no context instead of returning its old
        // wrapper.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to the activity now attaching;
        // any other activity fails this state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper, so views inflated for this fragment
        // see its component.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so a nested call made during injection returns without doing
            // anything.
            this.injected = true;

            OspAuthorFragmentInjector fragmentInjector = (OspAuthorFragmentInjector) generatedComponent();

            ((OspAuthorFragment) this).repository = (SessionPrefs) ((ViewModelCImpl) fragmentInjector).singletonCImpl.sessionPrefsProvider.get();

        }
    }
}
