package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.SessionPrefs;

/**
 * This base fragment sets up a per-fragment component context and injects its fields once, on
 * whichever attach callback runs first.
 */
public abstract class InjectableFragment extends p0.E_2 implements C7.b_2 {
    public A7.o_2 componentContext;
    public boolean disableGetContext;
    public volatile A7.j_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 hiltContextWrapper = this.componentContext;
        // Re-attaching to an activity other than the one the existing context wrapper belongs to
        // fails here, because the wrapper is created only once.
        C7.c_2.a(hiltContextWrapper == null || A7.j_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.O(bundle);
        // Cloning the inflater with the wrapper context makes views inflated by this fragment see
        // the component context.
        return onGetLayoutInflater.cloneInContext(new A7.o_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field creates the component manager once, even when
        // several threads call this.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new A7.j_2(this);
                }
            }
        }
        return this.generatedComponentManager.c();
    }

    @Override
    public final androidx.lifecycle.s0_2 f() {
        return z7.d_2.b(this, super.f());
    }

    public final void ensureComponentContext() {
        // The wrapper is built only on first use, so later attaches reuse it.
        if (this.componentContext == null) {
            Context context = super.t();
            this.componentContext = new A7.o_2(context, this);
            this.disableGetContext = w7.b_2.a(super.t());
        }
    }

    public final void injectIfNeeded() {
        // Both attach callbacks call this method, and the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            // Field injection of the concrete fragment from the singleton component
            AudioBooksFragmentMarker entryPoint = (AudioBooksFragmentMarker) c();
            // This cast only succeeds when the concrete subclass is ReferralFragment.
            ReferralFragment referralFragment = (ReferralFragment) this;
            com.bit.obtano.SingletonComponentImpl singletonComponent = ((com.bit.obtano.FragmentComponentImpl) entryPoint).singletonComponent;
            ReferralFragmentInjector.injectSharedPreferences(referralFragment, (SharedPreferences) singletonComponent.sharedPreferencesProvider.get());
            ReferralFragmentInjector.injectSessionPrefs(referralFragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
        }
    }

    @Override
    public final Context t() {
        // Returns null when the fragment has no base context and the flag does not override that.
        // Otherwise it returns the component context wrapper.
        if (super.t() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
