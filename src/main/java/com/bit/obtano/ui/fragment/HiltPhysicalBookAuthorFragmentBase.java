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
 * Hilt-style base for PhysicalBookAuthorFragment. It follows the same rules as the other bases:
 * one component manager, one injection and one context wrapper.
 */
public abstract class HiltPhysicalBookAuthorFragmentBase extends p0.E_2 implements C7.b_2 {
    public A7.o_2 contextWrapper;
    public boolean keepWrappedContext;
    public volatile A7.j_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field. Concurrent first calls still create only one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new A7.j_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    public final void injectFragment() {
        // Both attach callbacks reach this method. The flag makes injection happen at most once.
        if (!this.injected) {
            this.injected = true;
            PhysicalBookAuthorFragmentMarker marker = (PhysicalBookAuthorFragmentMarker) this.c();
            // This cast succeeds only for PhysicalBookAuthorFragment or a subclass; any other
            // subclass throws ClassCastException.
            PhysicalBookAuthorFragment fragment = (PhysicalBookAuthorFragment) this;
            AppSingletonComponent singletonComponent = ((FragmentComponentImpl) marker).singletonComponent;
            // injectRepository receives the SessionPrefs instance; SharedPreferences is injected
            // next.
            PhysicalBookAuthorFragmentInjector.injectRepository(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
            PhysicalBookAuthorFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new A7.o_2(super.t(), this);
            // keepWrappedContext is fixed from the context seen when the wrapper is first built.
            this.keepWrappedContext = w7.b_2.a(super.t());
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

    @Override
    public final void H(Activity a) {
        this.H = true;
        A7.o_2 wrapper = this.contextWrapper;
        boolean condition;
        // Re-attaching passes only when no wrapper exists yet or the wrapper belongs to this same
        // activity.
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
    public final ViewModelProvider.Factory f() {
        return z7.d_2.b(this, super.f());
    }

}
