package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;
import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.FragmentComponentImpl;

/**
 * Hilt-style base for OspVipFragment. It wraps the context, builds the component manager once and
 * injects fields once.
 */
public abstract class HiltOspVipFragmentBase extends p0.E_2 implements C7.b_2 {
    public A7.o_2 contextWrapper;
    public boolean keepWrappedContext;
    public volatile A7.j_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity a) {
        this.H = true;
        A7.o_2 wrapper = this.contextWrapper;
        boolean condition;
        // Re-attaching passes only when no wrapper exists yet or the wrapper was built on this
        // same activity. A different activity fails the check.
        if (wrapper == null || A7.j_2.b(wrapper) == a) {
            condition = true;
        }
        else {
            condition = false;
        }
        C7.c_2.a(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        return layoutInflater.cloneInContext(new A7.o_2(layoutInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking. componentManager is volatile and is checked again under the
        // lock, so concurrent callers still create only one instance.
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
    public final ViewModelProvider.Factory f() {
        return z7.d_2.b(this, super.f());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // keepWrappedContext is decided once, from the context present when the wrapper is
            // first built, and is never recomputed.
            this.contextWrapper = new A7.o_2(super.t(), this);
            this.keepWrappedContext = w7.b_2.a(super.t());
        }
    }

    public final void injectFragment() {
        // Both attach callbacks call this method. The flag keeps the second call from injecting
        // again.
        if (!this.injected) {
            this.injected = true;
            OspVipFragmentMarker marker = (OspVipFragmentMarker) this.c();
            // This cast succeeds only when the runtime class is OspVipFragment or a subclass; any
            // other subclass throws ClassCastException.
            OspVipFragment o = (OspVipFragment) this;
            AppSingletonComponent singletonComponent = ((FragmentComponentImpl) marker).singletonComponent;
            OspVipFragmentInjector.injectPreferences(o, (SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
            o.prefUtil = (SessionPrefs) singletonComponent.sessionPrefsProvider.get();
        }
    }

    // Without a host context the wrapper is only handed out when keepWrappedContext is set
    @Override
    public final Context t() {
        if (super.t() == null) {
            if (!this.keepWrappedContext) {
                return null;
            }
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

}
