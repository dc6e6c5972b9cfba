/*
 * Abstract Hilt base for a fragment. It wraps the host context, lazily builds a
 * FragmentComponentManager under double-checked locking, and routes the layout inflater and
 * default ViewModel factory through Hilt. Both onAttach overloads set up the wrapper before
 * fetching the component, then mark the fragment injected on the first attach. That step casts the
 * component to OspSeriesComponent and this to OspSeriesByCategoryFragment, so a subclass of any
 * other type throws ClassCastException on attach. No field is assigned during injection.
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


public abstract class OspSeriesHiltFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * The wrapper over the host context, built once in initComponentManager and handed out by
     * getContext.
     */
    public ContextWrapper componentManager;
    /**
     * True when the Hilt flag says getContext may build the wrapper even though the fragment's own
     * context is null.
     */
    public boolean contextReady;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a second attach skips the injection block.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // The existing wrapper, if there is one, must belong to this same activity. A fragment
        // reattached elsewhere would keep a stale context.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentManager();
        if (!injected) {
            injected = true;
            OspSeriesComponent component = (OspSeriesComponent) generatedComponent();
            OspSeriesByCategoryFragment fragment = (OspSeriesByCategoryFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            OspSeriesComponent component = (OspSeriesComponent) generatedComponent();
            OspSeriesByCategoryFragment fragment = (OspSeriesByCategoryFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned around a Hilt wrapper, so views it inflates get a context tied to
        // this fragment's component.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller builds the manager. Callers that race wait on componentLock and
        // then reuse that manager.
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
        // Hilt wraps the fragment's own default factory, so Hilt-injected view models and plain
        // ones both resolve through ViewModelProvider.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            // The flag is read from the unwrapped context. The result decides whether getContext
            // may return the wrapper while detached.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null. With contextReady false this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
