package com.bit.wunzin.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bit.wunzin.ViewModelCImpl;

import app.core.SessionPrefs;

public abstract class HiltInjectableFragment extends p0.E_2 implements C7.b_2 {
    public A7.o_2 contextWrapper;

    /**
     * Must stay volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile A7.j_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so it runs at most once, even though both attach callbacks call it.
     */
    public boolean injected = false;
    // When set, the wrapped context is returned even while the fragment has no context
    public boolean keepContextWhenDetached;

    @Override
    public final Object c() {
        // Double-checked locking: the manager is built once, and only the first caller takes the
        // lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new A7.j_2(this);
                }
            }
        }
        return this.componentManager.c();
    }


    @Override
    public final androidx.lifecycle.s0_2 f() {
        return z7.d_2.b(this, super.f());

    }

    public final void initComponentManager() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, from the context present on first use.
            this.contextWrapper = new A7.o_2(super.t(), this);
            this.keepContextWhenDetached = w7.b_2.a(super.t());
        }
    }

    @Override
    public final Context t() {
        // Returns null when the fragment has no context, unless keepContextWhenDetached was set at
        // wrapper creation.
        if (super.t() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 wrapper = this.contextWrapper;
        // Rejects a second attach with a different activity; the message states these fragments
        // must not be retained.
        C7.c_2.a(wrapper == null || A7.j_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        // Returns a clone, leaving the parent's inflater unchanged.
        LayoutInflater inflater = super.O(bundle);
        return inflater
                .cloneInContext(new A7.o_2(inflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;

            OspAuthorFragmentInjector fragmentInjector = (OspAuthorFragmentInjector) c();

            ((OspAuthorFragment) this).repository = (SessionPrefs) ((ViewModelCImpl) fragmentInjector).singletonCImpl.sessionPrefsProvider.get();

        }
    }
}
