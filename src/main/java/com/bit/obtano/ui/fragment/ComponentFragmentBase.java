package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bit.obtano.FragmentComponentImpl;

import app.core.SessionPrefs;

/**
 * Only a CollectionListFragment can extend this, because injectIfNeeded casts this to that type.
 * Only prefUtil is injected.
 */
public abstract class ComponentFragmentBase extends p0.E_2 implements C7.b_2 {
    public A7.o_2 componentContext;
    public boolean contextInjected;
    public volatile A7.j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 contextWrapper = componentContext;

        // Passes on first attach, when there is no wrapper yet, or when A7.j_2.b of the existing
        // wrapper is this same activity.
        C7.c_2.a(
                contextWrapper == null || A7.j_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initializeContext();
        injectIfNeeded();
    }
    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        A7.o_2 contextWrapper = new A7.o_2(inflater, this);
        LayoutInflater inflaterClone = inflater.cloneInContext(contextWrapper);
        return inflaterClone;
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // instance, and the lock lets only one be created.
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
        return z7.d_2.b(
                this, super.f());
    }

    public final void initializeContext() {
        // Built once; later calls keep the first wrapper and flag even if super.t() changes.
        if (componentContext == null) {
            componentContext = new A7.o_2(super.t(), this);
            contextInjected = w7.b_2.a(super.t());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the injection call, so a throw midway still leaves it set and injection
            // is not retried.
            injected = true;
            ScreenCallback callback = (ScreenCallback) c();
            CollectionListFragment collectionFragment =
                    (CollectionListFragment) this;
            collectionFragment.prefUtil =
                    (SessionPrefs) ((FragmentComponentImpl) callback).singletonComponent.repositoryProvider.get();
        }
    }

    // While detached, returns null unless the flag read in initializeContext() is set.
    @Override
    public final Context t() {
        if (super.t() == null && !contextInjected) {
            return null;
        }
        // Once past the null check, the result is always the wrapper, never the plain super.t()
        // context.
        initializeContext();
        return componentContext;
    }
}
