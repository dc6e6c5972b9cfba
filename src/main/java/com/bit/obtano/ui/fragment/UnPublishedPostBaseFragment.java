/*
 * Hilt base for UnPublishedPostFragment. It wraps the host context in a component-aware
 * ContextWrapper, creates the fragment component on first request, and on attach fills the post
 * adapter and the session preferences once. Fields set by injection are unset until onAttach runs.
 * The wrapped context is also what getContext and the layout inflater return. injectFields casts
 * this to UnPublishedPostFragment, so another subclass would throw at attach.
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
import android.os.Bundle;
import android.view.LayoutInflater;

import fragments.BaseFragment;
import app.core.SessionPrefs;
import app.social.handlers.PostAdapter2;
import com.bit.obtano.ViewModelCImpl;

public abstract class UnPublishedPostBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created lazily from the host context and kept afterwards.
     */
    public ContextWrapper componentManager;
    public boolean hasComponentContext;
    /**
     * The volatile read plus the lock around creation ensure that only one
     * FragmentComponentManager is ever built.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so re-entry or a second attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Rejects a repeat attach to a different activity; a first attach or the same activity
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            VipFragmentMarker vipFragmentMarker = (VipFragmentMarker) generatedComponent();
            UnPublishedPostFragment unPublishedPostFragment = (UnPublishedPostFragment) this;
            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) vipFragmentMarker;
            // The adapter comes from the component's own provider, while prefUtil comes from the
            // singleton component's repository provider.
            unPublishedPostFragment.adapter = (PostAdapter2) viewModelCImpl.firstServiceProvider.get();
            unPublishedPostFragment.prefUtil = (SessionPrefs) viewModelCImpl.singletonComponent.repositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, the wrapper is returned only if the fix flag recorded in
        // initComponentManager allows it; otherwise the result is null.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
