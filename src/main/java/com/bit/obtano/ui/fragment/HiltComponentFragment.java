package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.db.AppDatabase;

import java.util.concurrent.Executor;

import app.callback.AppDataStore;
import app.core.SessionPrefs;

/**
 * Wraps the fragment context and injects dependencies on attach. Injection casts this to
 * VipGridFragment, so any other subclass fails with a ClassCastException.
 */
public abstract class HiltComponentFragment extends p0.E_2 implements C7.b_2 {

    public boolean contextWrapped;
    public boolean injected = false;
    public A7.o_2 contextWrapper;
    public volatile A7.j_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once, while contextWrapper is still null. Later calls keep the first wrapper.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.t();
            this.contextWrapper = new A7.o_2(context, this);
            this.contextWrapped = w7.b_2.a(super.t());
        }
    }

    // Injects the VipGridFragment dependencies once from the generated component.
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ReaderFragmentMarker generated = (ReaderFragmentMarker) c();
            VipGridFragment fragment = (VipGridFragment) this;

            ViewModelCImpl component = (ViewModelCImpl) generated;
            AppSingletonComponent singletonComponent = component.singletonComponent;
            VipGridFragmentInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.provideSharedPreferencesProvider.get());
            SessionPrefs repository = (SessionPrefs) singletonComponent.appRepositoryProvider.get();
            fragment.repository = repository;
            AppSingletonComponent retainedSingleton = component.activityRetainedComponent.singletonComponent;
            // Each injection builds a new AppDataStore from the retained component's database and
            // executor.
            AppDataStore devices = new AppDataStore((AppDatabase) retainedSingleton.appDatabaseProvider.get(), (Executor) retainedSingleton.appExecutorsProvider.get());
            fragment.sessionStore = devices;
        }
    }

    @Override
    public final Context t() {
        // Returns null only when there is no host context and contextWrapped is false. Otherwise
        // it returns the wrapper, never the raw host context.
        if (super.t() == null && !this.contextWrapped) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.s0_2 f() {
        return z7.d_2.b(this, super.f());
    }

    @Override
    public final void H(Activity activity) {
        H = true;
        boolean sameActivity;
        A7.o_2 contextWrapper = this.contextWrapper;
        // The check fails if an existing wrapper belongs to a different activity. With no wrapper
        // yet, it always passes.
        if (contextWrapper != null && A7.j_2.b(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        C7.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        // Each call clones the inflater with a new wrapper, so views inflated here see the wrapped
        // context.
        return inflater.cloneInContext(new A7.o_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field means the lock is taken only until the first
        // instance exists, and only one is created.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new A7.j_2(this);
                }
            }
        }

        return this.componentManager.c();
    }
}
