package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import app.core.SessionPrefs;
import app.social.handlers.PostAdapter2;
import com.bit.obtano.ViewModelCImpl;

/**
 * Injection base for UnPublishedPostFragment. The cast in injectFields means only that class can
 * attach through it.
 */
public abstract class UnPublishedPostBaseFragment extends BaseFragment implements C7.b_2 {
    public A7.o_2 componentManager;
    public boolean hasComponentContext;
    public volatile A7.j_2 component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // This overload sets mCalled itself instead of calling super. It fails if the fragment is
        // attached again to a different activity.
        this.mCalled = true;
        A7.o_2 contextWrapper = this.componentManager;
        C7.c_2.a(contextWrapper == null || A7.j_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads run init and then inject. The injected flag keeps injection to a
        // single run.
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
        return onGetLayoutInflater.cloneInContext(new A7.o_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking on componentLock; volatile makes the published component visible
        // to threads that do not take the lock.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new A7.j_2(this);
                }
            }
        }
        return this.component.c();
    }

    @Override
    public final androidx.lifecycle.s0_2 getDefaultViewModelProviderFactory() {
        return z7.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // The wrapper is built once, from the first context seen.
        if (this.componentManager == null) {
            this.componentManager = new A7.o_2(super.getContext(), this);
            this.hasComponentContext = w7.b_2.a(super.getContext());
        }
    }

    public final void injectFields() {
        // adapter comes from firstServiceProvider. The field named preferences receives a
        // SessionPrefs from repositoryProvider.
        if (!this.injected) {
            this.injected = true;
            VipFragmentMarker vipFragmentMarker = (VipFragmentMarker) c();
            UnPublishedPostFragment unPublishedPostFragment = (UnPublishedPostFragment) this;
            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) vipFragmentMarker;
            unPublishedPostFragment.adapter = (PostAdapter2) viewModelCImpl.firstServiceProvider.get();
            unPublishedPostFragment.preferences = (SessionPrefs) viewModelCImpl.singletonComponent.repositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and no component context was recorded;
        // otherwise returns the wrapper.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
