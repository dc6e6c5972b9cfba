package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import managers.HiltContextWrapper;
import managers.ComponentManager2;
import components.GeneratedComponentSource;
import components.HiltPreconditions;
import flags.ContextUtils;
import factories.DefaultViewModelProviderFactories;
import com.bit.obtano.ViewModelCImpl;
import app.core.SessionPrefs;
import fragments.BaseFragment;

/**
 * Base for OspPromotionFragment. injectFragment casts this to that class, so any other subclass
 * fails with ClassCastException.
 */
public abstract class HiltPromotionBaseFragment extends BaseFragment implements GeneratedComponentSource {
    public volatile ComponentManager2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentManager;
    public boolean contextDisabled;

    @Override
    public final void onAttach(Activity activity) {
        // The flag is set directly because super.onAttach(Activity) is not called.
        this.called = true;
        HiltContextWrapper wrapper = this.componentManager;
        // Throws if a fragment is reattached to a different activity than the wrapper was built
        // around.
        HiltPreconditions.checkState(wrapper == null || ComponentManager2.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onCreateLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onCreateLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field ensures a single manager, and the lock is
        // taken only on first access.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock){
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager2(this);
                }
            }
        }
        return this.generatedComponentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelProviderFactories.withFallback(this, delegate);

    }

    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.contextDisabled = ContextUtils.isHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // Runs once even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            FragmentMarkerTwo fragmentMarker2 = (FragmentMarkerTwo) this.generatedComponent();
            OspPromotionFragmentInjector.injectDataManager((OspPromotionFragment) this, (SessionPrefs) ((ViewModelCImpl)fragmentMarker2).singletonComponent.repositoryProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextDisabled is set; otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        } else {
            this.inject();
            return this.componentManager;
        }
    }



}
