/*
 * Connects an InboxGiftDetailFragment to Hilt dependency injection. Either onAttach overload wraps
 * the host context in a component-aware ContextWrapper and injects the named preferences and the
 * session prefs, taking both from the singleton component. Each of these steps runs only once.
 * getContext, the layout inflater and the default view-model factory all go through that wrapper
 * or the component.
 */
package com.bit.wunzin.ui.fragment;

import fragments.BaseFragment;
import com.bit.obtano.ui.fragment.InboxGiftDetailFragment;
import com.bit.obtano.ui.fragment.InboxGiftDetailFragmentInjector;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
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

import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.AppSingletonComponent;

public abstract class HiltGiftDetailFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean hiltContextValid;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Requires that a repeated attach comes from the same activity the existing wrapper was
        // built on; re-attaching to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component wrapper, so views inflated for this fragment see
        // the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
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
        // Wraps the default factory, so Hilt view models are created through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The body runs only while componentManager is null, so the wrapper and the flag stay fixed
     * once set. It needs a host context, which is why it is called from onAttach.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach does not inject again.
            injected = true;
            Object injector = generatedComponent();
            // The cast limits this base to InboxGiftDetailFragment subclasses; any other subclass
            // fails with ClassCastException.
            InboxGiftDetailFragment fragment = (InboxGiftDetailFragment) this;
            AppSingletonComponent component = ((ViewModelCImpl) injector).singletonComponent;
            InboxGiftDetailFragmentInjector.injectPreferences(fragment,
                    (SharedPreferences) component.preferencesProvider.get());
            InboxGiftDetailFragmentInjector.injectManager(fragment,
                    (SessionPrefs) component.prefUtilProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, returns null unless the flag is true. When the flag is true, the
        // existing wrapper is returned even after detach.
        if (super.getContext() == null && !hiltContextValid) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
