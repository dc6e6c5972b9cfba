/*
 * Base fragment that ties Hilt injection to the fragment lifecycle. On attach it wraps the host
 * context and lazily builds one FragmentComponentManager. On the first attach only, it takes a
 * SectionAdapter from the component and stores it in the OspTimeLineFragment subclass's
 * categoryAdapter. getContext and the layout inflater both hand out the component-aware context
 * wrapper, and the default ViewModel factory goes through Hilt's factories. The casts require the
 * instance to be an OspTimeLineFragment and the component to be a ViewModelCImpl; anything else
 * throws ClassCastException on attach.
 */
package com.bit.obtano.ui.fragment;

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

import androidx.lifecycle.ViewModelProvider;

import app.ui.list.SectionAdapter;
import com.bit.obtano.ViewModelCImpl;
import fragments.BaseFragment;

public abstract class GeneratedInjectableFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent under double-checked locking; volatile so the
     * unlocked first read sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the adapter is fetched from the component once even
     * when both overloads run for the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity; attaching to a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContext();
        // Members are injected only on the first attach
        if (!injected) {
            injected = true;
            OspTimeLineFragmentInjector injector = (OspTimeLineFragmentInjector) generatedComponent();
            ((OspTimeLineFragment) this).categoryAdapter = (SectionAdapter) ((ViewModelCImpl) injector).sectionAdapterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            OspTimeLineFragmentInjector injector = (OspTimeLineFragmentInjector) generatedComponent();
            ((OspTimeLineFragment) this).categoryAdapter = (SectionAdapter) ((ViewModelCImpl) injector).sectionAdapterProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component context wrapper, so views inflated for this
        // fragment get the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the generated component we use for injection. */
    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap; the second check inside the lock stops two
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once, from the first context super offers; contextInjected records
     * whether the getContext fix is disabled for that context, which getContext then relies on.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper componentContext;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Null comes back only while super has no context and contextInjected is false; otherwise
        // the wrapper is returned, created first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
