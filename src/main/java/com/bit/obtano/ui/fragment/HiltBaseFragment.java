package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bit.obtano.AppFragmentComponent;
import com.bit.obtano.AppSingletonComponent;

import app.core.SessionPrefs;

/**
 * Hilt base class that performs member injection for {@link HomeCollectionFragment}.
 */
public abstract class HiltBaseFragment extends p0.E_2 implements C7.b_2 {
  // Lazy initialization of the component manager. Marked as volatile for
  // thread-safety.
  public volatile A7.j_2 componentManager;
  /**
   * Lock used only in c() so that componentManager is created at most once when callers race.
   */
  public final Object componentLock = new Object();
  // Flag that indicates injection on the Fragment has been completed.
  public boolean injected = false;
  public A7.o_2 contextWrapper;
  public boolean contextChecked;

  @Override
  public final void H(Activity activity) {
    H = true;
    A7.o_2 wrapper = contextWrapper;
    // The wrapper is built once and never replaced, so a second attach must bring the activity
    // that the wrapper was built around.
    C7.c_2.a(wrapper == null
        || A7.j_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both attach callbacks build the wrapper and inject; injectOnce keeps the injection to
    // whichever runs first.
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final void I(Context context) {
    super.I(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final LayoutInflater O(Bundle savedInstanceState) {
    LayoutInflater inflater = super.O(savedInstanceState);
    // The clone carries the wrapping context, so views inflated for this fragment see the wrapper
    // instead of the bare context.
    return inflater.cloneInContext(new A7.o_2(inflater, this));
  }

  /**
   * Returns the wrapped context once the fragment has been attached.
   */
  @Override
  public final Context t() {
    // Returns null only while there is no base context and contextChecked was never set; otherwise
    // the wrapper is created on demand.
    if (super.t() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.s0_2 f() {
    return z7.d_2.b(this, super.f());
  }

  public final void initContextWrapper() {
    // Later calls keep the first wrapper even if the base context changes.
    if (contextWrapper == null) {
      contextWrapper = new A7.o_2(super.t(), this);
      contextChecked = w7.b_2.a(super.t());
    }
  }

  /**
   * Injects the session helper and the shared preferences into the fragment, only once.
   */
  public final void injectOnce() {
    if (!injected) {
      // Set before injecting so a second call, from the other attach path, skips injection.
      injected = true;
      // These casts hold only when this object is a HomeCollectionFragment; any other subclass
      // fails here with ClassCastException.
      HomeCollectionFragmentInjector injector = (HomeCollectionFragmentInjector) c();
      HomeCollectionFragment fragment = (HomeCollectionFragment) this;
      AppSingletonComponent singletonComponent = ((AppFragmentComponent) injector).singletonComponent;
      HomeCollectionFragmentMembersInjector.injectSessionPrefs(fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
      HomeCollectionFragmentMembersInjector.injectPreferences(fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
    }
  }

  @Override
  public final Object c() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new A7.j_2(this);
        }
      }
    }
    return componentManager.c();
  }
}
