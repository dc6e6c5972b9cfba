/*
 * Base fragment that wires Hilt injection into PhysicalBookFragment. Either onAttach overload
 * first wraps the context once and then injects. The injected flag makes any later attach skip
 * injection. generatedComponent creates the FragmentComponentManager on first request under
 * double-checked locking, and injectFragment casts the component to reach the singleton providers
 * for SessionPrefs and SharedPreferences. getContext, onGetLayoutInflater and the default
 * view-model factory are overridden so code using them gets component-aware versions.
 */
package com.bit.obtano.ui.fragment;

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

import app.core.SessionPrefs;
import fragments.BaseFragment;
import com.bit.obtano.ViewModelCImpl;

public abstract class PhysicalBookInjectBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set before the casts in injectFragment, so an injection that throws is not retried on the
     * next attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Rejects an attach to a different activity than the one the existing wrapper was made
        // for; a first attach passes because the wrapper is still null.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // Cloning the inflater with a wrapper made from this fragment gives inflated views a
         // context tied to the fragment's component.
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public ContextWrapper componentContext;

    public boolean contextReady;

    /**
     * Marked volatile so a thread that reads a non-null manager also sees it fully built, which
     * the unlocked first check in generatedComponent relies on.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if super.getContext()
        // has changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady stores whether the FragmentGetContextFix flag is disabled for this
            // context, and getContext reads it below.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. This then returns null unless contextReady is
        // set, in which case the wrapper saved at the earlier attach is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both ViewStateHolder and ViewModelCImpl; otherwise a
            // ClassCastException is thrown after injected is already true.
            ViewStateHolder bookSeriesFragmentMarker = (ViewStateHolder) this.generatedComponent();
            // Any subclass other than PhysicalBookFragment fails here with a ClassCastException.
            PhysicalBookFragment bookListFragment = (PhysicalBookFragment) this;
            PhysicalBookMembersInjector.injectRepository(bookListFragment, (SessionPrefs) ((ViewModelCImpl) bookSeriesFragmentMarker).singletonComponent.repositoryProvider.get());
            PhysicalBookMembersInjector.injectPrefs(bookListFragment, (SharedPreferences) ((ViewModelCImpl) bookSeriesFragmentMarker).singletonComponent.preferencesProvider.get());
        }
    }
}
