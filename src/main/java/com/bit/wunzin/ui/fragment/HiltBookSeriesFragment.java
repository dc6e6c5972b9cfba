package com.bit.wunzin.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bit.wunzin.AppSingletonComponent;
import com.bit.wunzin.FragmentCImpl;
import app.core.SessionPrefs;

/**
 * Wraps the context and injects fields once. The cast in injectIfNecessary means every subclass
 * must be a BookBySeriesCollectionFragment.
 */
public abstract class HiltBookSeriesFragment extends p0.E_2 implements C7.b_2 {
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
    // Re-attaching is allowed only to the same activity the existing wrapper holds. A different
    // activity fails this check.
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
    LayoutInflater inflater = super.O(savedInstanceState);
    // The inflater is cloned so that views inflate against a wrapper tied to this fragment.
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
      // contextReady is evaluated only once, when the wrapper is created. t() relies on it once
      // the base context is null.
      contextReady = w7.b_2.a(super.t());
    }
  }

  public final void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a later attach never injects again, even if this
      // attempt threw.
      injected = true;
      MenuListener component = (MenuListener) c();
      BookBySeriesCollectionFragment fragment = (BookBySeriesCollectionFragment) this;
      AppSingletonComponent singletonComponent = ((FragmentCImpl) component).singletonComponent;
      BookBySeriesCollectionInjector.injectPreferences(fragment,
          (SharedPreferences) singletonComponent.preferencesProvider.get());
      BookBySeriesCollectionInjector.injectSessionPrefs(fragment,
          (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
    }
  }

  @Override
  public final Context t() {
    // Returns null only when there is no base context and contextReady is false. Otherwise the
    // wrapper is returned.
    if (super.t() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
