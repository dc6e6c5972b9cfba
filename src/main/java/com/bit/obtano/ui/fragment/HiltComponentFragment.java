/*
 * Gives a fragment Hilt dependency injection. It wraps the host context, creates the fragment's
 * component lazily and, on attach, fills the fields of the VipGridFragment subclass from singleton
 * providers. Both onAttach overloads call initializeComponentContext and then injectIfNeeded.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated here can reach
 * the component. The component manager is built at most once under a lock, and the injected flag
 * lets injection run only once per instance.
 */
package com.bit.obtano.ui.fragment;

import fragments.BaseFragment;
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

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.db.AppDatabase;

import java.util.concurrent.Executor;

import app.callback.AppDataStore;
import app.core.SessionPrefs;

public abstract class HiltComponentFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Holds the result of the getContext-fix flag; when true, getContext returns the wrapper even
     * after the base context has become null.
     */
    public boolean contextWrapped;
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Does anything only while contextWrapper is null, so the wrapper and the flag are fixed by
     * the first attach.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the VipGridFragment dependencies once from the generated component.
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the provider calls, so if injection fails, a later attach
            // does not try again.
            this.injected = true;
            ReaderFragmentMarker generated = (ReaderFragmentMarker) generatedComponent();
            // Any subclass that is not a VipGridFragment fails this cast with a ClassCastException
            // during attach.
            VipGridFragment fragment = (VipGridFragment) this;

            ViewModelCImpl component = (ViewModelCImpl) generated;
            AppSingletonComponent singletonComponent = component.singletonComponent;
            VipGridFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.provideSharedPreferencesProvider.get());
            SessionPrefs repository = (SessionPrefs) singletonComponent.appRepositoryProvider.get();
            fragment.repository = repository;
            AppSingletonComponent retainedSingleton = component.activityRetainedComponent.singletonComponent;
            // A new AppDataStore is built on each injection from the database and executor of the
            // activity-retained component's singleton.
            AppDataStore devices = new AppDataStore((AppDatabase) retainedSingleton.appDatabaseProvider.get(), (Executor) retainedSingleton.appExecutorsProvider.get());
            fragment.sessionStore = devices;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this fragment come from
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The attach passes when no wrapper exists yet or the wrapper's activity is this same
        // activity; a second attach to a different activity fails the check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware wrapper, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, and the second null check inside
        // the lock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
