package com.bit.wunzin.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bit.wunzin.AppSingletonComponent;
import com.bit.wunzin.FragmentCImpl;
import app.core.SessionPrefs;

public abstract class HiltFragmentBase2 extends p0.E_2 implements C7.b_2 {
  /** Context wrapper handed out by getContext once the fragment is attached. */
  public A7.o_2 contextWrapper;

  public boolean contextReady;

  public volatile A7.j_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void H(Activity activity) {
    H = true;
    A7.o_2 contextWrapper = this.contextWrapper;
    C7.c_2.a(contextWrapper == null || A7.j_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final void I(Context context) {
    super.I(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater O(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.O(savedInstanceState);
    return inflater.cloneInContext(new A7.o_2(inflater, this));
  }

  @Override
  public final Object c() {
    // Lazily creates the component manager, guarded by double-checked locking.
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

  /**
   * Creates the ContextWrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.t();
      contextWrapper = new A7.o_2(context, this);
      contextReady = w7.b_2.a(super.t());
    }
  }

  public final void injectIfNecessary() {
    if (!injected) {
      injected = true;
      FragmentMarker4 component = (FragmentMarker4) c();
      GridListFragment fragment = (GridListFragment) this;
      AppSingletonComponent singletonComponent = ((FragmentCImpl) component).singletonComponent;
      GridListInjector.injectPreferences(fragment,
          (SharedPreferences) singletonComponent.preferencesProvider.get());
      GridListInjector.injectSessionPrefs(fragment,
          (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
    }
  }

  @Override
  public final Context t() {
    if (super.t() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
