/*
 * Connects a fragment to Hilt's generated component. Both onAttach overloads wrap the base context
 * in a component-aware ContextWrapper, then, on the first attach only, fetch the component and
 * fill the concrete fragment's adapter field from its provider. generatedComponent creates a
 * single FragmentComponentManager lazily under a lock. getContext, the layout inflater and the
 * default ViewModel factory all route through that wrapper or component. The componentInjected
 * flag keeps injection to one run per instance, since both attach callbacks may run for the same
 * attach.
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
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.list.CharacterAdapter;

import com.bit.obtano.ViewModelCImpl;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    // Set in initComponentContext(), which t() and the attach callbacks call.
    public ContextWrapper componentContext;

    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after the base context has gone null.
     */
    public boolean injected;

    /**
     * Volatile, so the unlocked first read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the provider lookup and adapter assignment happen at
     * most once.
     */
    public boolean componentInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // A wrapper left over from an earlier attach must belong to the same activity.
        // Re-attaching to a different activity fails here instead of keeping a wrapper around the
        // old one.
        Preconditions.checkState(
                context == null
                        || FragmentComponentManager.findActivity(context)
                        == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            FragmentMarker2 entryPoint = (FragmentMarker2) generatedComponent();
            ((OspTimeLineSeeAllFragment) this).adapter = (CharacterAdapter) ((ViewModelCImpl) entryPoint).androidJavaUtilFunctionBiFunctionProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            FragmentMarker2 entryPoint = (FragmentMarker2) generatedComponent();
            ((OspTimeLineSeeAllFragment) this).adapter = (CharacterAdapter) ((ViewModelCImpl) entryPoint).androidJavaUtilFunctionBiFunctionProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get the component wrapper as their context rather than
        // the plain one.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating one.
        if (componentManager == null) {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper, and consulted by getContext whenever the base
            // context is null.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach), return null like a plain fragment
        // unless the flag keeps the wrapper available.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
