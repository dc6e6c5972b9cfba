package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;

/**
 * Injection base for StoryFragment. injectFields casts this to StoryFragment, so no other subclass
 * can attach without a ClassCastException.
 */
public abstract class StoryBaseFragment extends BaseFragment implements C7.b_2 {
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
        // Both onAttach overloads run init and then inject. The injected flag makes a second
        // injection a no-op.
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
        // Double-checked locking. component is volatile so a thread that skips the lock still sees
        // a fully built instance, and only one instance is ever built.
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
        // The wrapper is built once, from the first context seen; later calls keep it.
        if (this.componentManager == null) {
            this.componentManager = new A7.o_2(super.getContext(), this);
            this.hasComponentContext = w7.b_2.a(super.getContext());
        }
    }

    public final void injectFields() {
        // Runs once per instance; preferences and repository both come from the singleton
        // component.
        if (!this.injected) {
            this.injected = true;
            BookSeriesFragmentMarker bookSeriesFragmentMarker = (BookSeriesFragmentMarker) c();
            StoryFragment storyFragment = (StoryFragment) this;
            AppSingletonComponent singletonComponent = ((ViewModelCImpl) bookSeriesFragmentMarker).singletonComponent;
            StoryFragmentInjector.injectPreferences(storyFragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
            StoryFragmentInjector.injectRepository(storyFragment, (SessionPrefs) singletonComponent.repositoryProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and no component context was recorded;
        // otherwise returns the wrapper, not the host context.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
