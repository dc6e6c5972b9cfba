package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.list.CharacterAdapter;

import com.bit.obtano.ViewModelCImpl;

/**
 * Base that wraps the fragment's context and performs injection at most once per instance.
 */
public abstract class HiltFragment extends p0.E_2 implements C7.b_2 {
    // Set in initComponentContext(), which t() and the attach callbacks call.
    public A7.o_2 componentContext;

    public boolean injected;

    public volatile A7.j_2 componentManager;

    public final Object componentLock = new Object();

    public boolean componentInjected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 context = componentContext;
        // Fails when attached again to an activity other than the one the existing wrapper was
        // made for, so such a fragment must not be retained across activities.
        C7.c_2.a(
                context == null
                        || A7.j_2.b(context)
                        == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        // Both attach callbacks reach this block; the flag makes injection happen only once.
        if (!componentInjected) {
            componentInjected = true;
            FragmentMarker2 entryPoint = (FragmentMarker2) c();
            ((OspTimeLineSeeAllFragment) this).adapter = (CharacterAdapter) ((ViewModelCImpl) entryPoint).androidJavaUtilFunctionBiFunctionProvider.get();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            FragmentMarker2 entryPoint = (FragmentMarker2) c();
            ((OspTimeLineSeeAllFragment) this).adapter = (CharacterAdapter) ((ViewModelCImpl) entryPoint).androidJavaUtilFunctionBiFunctionProvider.get();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.O(savedInstanceState);
        // Inflated views get a context that wraps this fragment instead of the plain base context.
        return baseInflater.cloneInContext(new A7.o_2(baseInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking. componentManager is volatile, so the unlocked read sees only a
        // fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new A7.j_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final androidx.lifecycle.s0_2 f() {
        return z7.d_2.b(this, super.f());
    }

    public final void initComponentContext() {
        // The wrapper is made once. injected is computed from the same base context at that time.
        if (componentContext == null) {
            Context context = super.t();
            componentContext = new A7.o_2(context, this);
            injected = w7.b_2.a(super.t());
        }
    }

    @Override
    public final Context t() {
        // Returns null only when there is no base context and injection was not enabled. Otherwise
        // it returns the wrapper, creating it if needed.
        if (super.t() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
