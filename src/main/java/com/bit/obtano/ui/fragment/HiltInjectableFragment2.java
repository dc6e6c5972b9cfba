/*
 * Hilt injection base for a fragment. On attach it wraps the host context in a component context,
 * builds the fragment's component when first needed, and fills the subclass's prefUtil from it
 * once. getContext and the layout inflater both hand out that wrapped context, so lookups made
 * through them resolve against this fragment's component. The component manager is shared by
 * generatedComponent and injectOnce. Injection runs in onAttach, so prefUtil is set before any
 * later lifecycle callback reads it.
 */
package com.bit.obtano.ui.fragment;

import fragments.BaseFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.bit.obtano.ViewModelCImpl;

import app.core.SessionPrefs;

public abstract class HiltInjectableFragment2 extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity than the one its stored wrapped context
        // came from fails here with IllegalStateException, because that context would still point
        // at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both attach overloads reach this, and the injected flag turns every call after the first
        // into a no-op.
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a wrapped context lets views inflated by this fragment resolve
        // against its component rather than the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // Casts the component down to reach the singleton session prefs provider. The cast to
            // OspSeriesByAuthorFragment on the next line means the concrete instance must be that
            // subclass, or a ClassCastException is thrown.
            DialogCallbacks callbacks = (DialogCallbacks) generatedComponent();
            ((OspSeriesByAuthorFragment) this).prefUtil = (SessionPrefs) ((ViewModelCImpl) callbacks).singletonComponent.sessionPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned unless the get-context
        // fix is disabled. Otherwise the stored wrapped context is returned, and it is created on
        // first use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
