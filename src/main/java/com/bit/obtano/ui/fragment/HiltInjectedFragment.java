/*
 * Abstract base that hooks a fragment into Hilt. On attach it builds a context wrapper once and
 * injects dependencies once, and the inflater, context and default ViewModel factory all go
 * through Hilt's FragmentComponentManager. The manager is created lazily with double-checked
 * locking on componentLock. initComponentManager must run before getContext can return a non-null
 * value. injectFragment casts this to ProgressRecyclerFragment, so a concrete subclass of any
 * other type throws ClassCastException when it attaches.
 */
package com.bit.obtano.ui.fragment;

import fragments.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;

public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * The wrapper built once in initComponentManager and returned by getContext. It stays null
     * until the first attach, or until the first getContext call that has a host context.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the result of the Hilt flag check. When true, getContext builds and returns the
     * wrapper even while the underlying fragment context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injectFragment run its body only once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Rejects a second attach to a different activity. The existing wrapper would still be
        // bound to the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check, inside the
        // lock, stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Only the first call builds the wrapper, and later calls keep it. The onAttach(Activity)
     * check guards against that wrapper belonging to an old activity.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component is cast through InjectionMarker to ViewModelCImpl to reach the
            // singleton-scoped provider of SessionPrefs, which is then stored into the repository
            // field.
            InjectionMarker injectionMarker = (InjectionMarker) generatedComponent();
            ((ProgressRecyclerFragment) this).repository =
                    (SessionPrefs) ((ViewModelCImpl) injectionMarker).singletonComponent.sessionPrefs.get();
        }
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached this returns null, unless the Hilt flag allowed the
        // wrapper to be built anyway.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
