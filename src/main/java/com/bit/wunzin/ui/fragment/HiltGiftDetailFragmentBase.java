package com.bit.wunzin.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;

import com.bit.wunzin.FragmentComponentImpl;
import com.bit.wunzin.SingletonComponentImpl;

/**
 * Hilt base for InboxGiftDetailFragment. It wraps the context in a component manager and injects
 * preferences and prefUtil once.
 */
public abstract class HiltGiftDetailFragmentBase extends p0.E_2 implements C7.b_2 {
    public A7.o_2 componentManager;
    public boolean hiltContextValid;
    public volatile A7.j_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        H = true;
        A7.o_2 contextWrapper = this.componentManager;
        // A fragment re-attached to a different activity fails this check and reports the message
        // given.
        C7.c_2.a(contextWrapper == null || A7.j_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views it inflates see the wrapped
        // context.
        return inflater.cloneInContext(new A7.o_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Lazily creates the component manager with double-checked locking.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    // The volatile field and the second check inside the lock ensure only one
                    // A7.j_2 is created per fragment.
                    generatedComponentManager = new A7.j_2(this);
                }
            }
        }
        return generatedComponentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory f() {
        return z7.d_2.b(this, super.f());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.t();
            componentManager = new A7.o_2(context, this);
            hiltContextValid = w7.b_2.a(super.t());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second attach path never injects again.
            injected = true;
            InboxGiftDetailFragmentInjector injector = (InboxGiftDetailFragmentInjector) c();
            InboxGiftDetailFragment fragment = (InboxGiftDetailFragment) this;
            SingletonComponentImpl component = ((FragmentComponentImpl) injector).singletonComponent;
            InboxGiftDetailFragmentMembersInjector.injectPreferences(fragment,
                    (SharedPreferences) component.preferencesProvider.get());
            InboxGiftDetailFragmentMembersInjector.injectPrefUtil(fragment,
                    (SessionPrefs) component.prefUtilProvider.get());
        }
    }

    @Override
    public final Context t() {
        // Returns null only when super.t() is null and hiltContextValid is false.
        if (super.t() == null && !hiltContextValid) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
