/*
 * Attaches an OspChapterFragment to its Hilt fragment component and injects two members once. Each
 * onAttach overload builds a component-scoped context wrapper and then runs injection, which
 * creates the component on first use through generatedComponent. Injection then reads the
 * singleton component's preferences and repository providers into the fragment. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so code and inflated views share that
 * component.
 */
package com.bit.obtano.ui.fragment;

import fragments.BaseFragment;
import com.bit.wunzin.ui.fragment.OspChapterFragmentInjector;
import com.bit.wunzin.ui.fragment.CollectionListener;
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

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.AppSingletonComponent;

import app.core.SessionPrefs;

public abstract class InjectableFragmentBase2 extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and not reset by any method here, so it stays tied to the first
     * host.
     */
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Androidx Fragment.onAttach(Context) calls this overload when the host is an activity, so one
     * attach runs both bodies; the flag and null checks make the second pass change nothing.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;

        // A wrapper from an earlier attach must belong to this activity, or checkState throws
        // IllegalStateException instead of reusing a context bound to the old host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater so inflated views get this fragment's component context rather than
        // the host's.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        LayoutInflater inflaterClone = inflater.cloneInContext(contextWrapper);
        return inflaterClone;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking keeps one manager per fragment, and the volatile field lets
            // threads that skip the lock see it fully built.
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
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookups, so the second overload during the same attach does not
            // inject again.
            injected = true;
            // Throws ClassCastException unless the component is a CollectionListener and a
            // ViewModelCImpl and this fragment is an OspChapterFragment.
            CollectionListener collectionListener = (CollectionListener) generatedComponent();
            OspChapterFragment bonusFragment =
                    (OspChapterFragment) this;
            AppSingletonComponent singletonComponent =
                    ((ViewModelCImpl) collectionListener).singletonComponent;

            // Preferences go through the injector's static setter, while prefUtil is assigned
            // directly from the repository provider.
            OspChapterFragmentInjector.injectPreferences(bonusFragment,
                    (SharedPreferences) singletonComponent.preferencesProvider.get());
            bonusFragment.prefUtil = (SessionPrefs) singletonComponent.repositoryProvider.get();
        }
    }

    // While detached, returns null unless the flag read in initializeContext() is set.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Handles calls made while attached but before onAttach reaches its own initializeContext,
        // such as from inside super.onAttach.
        initializeContext();
        return componentContext;
    }
}
