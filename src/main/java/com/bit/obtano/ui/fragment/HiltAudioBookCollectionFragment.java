package com.bit.obtano.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import G1.SessionPrefs;
import com.bit.obtano.FragmentComponentImpl;
import com.bit.obtano.SingletonComponentImpl;

/**
 * Supplies injection for AudioBookCollectionFragment. injectIfNeeded casts this to that class, so
 * no other class may extend it.
 */
public abstract class HiltAudioBookCollectionFragment extends p0.E_2
    implements C7.b_2 {

  public volatile A7.j_2 componentManager;

  public final Object componentLock = new Object();

  public A7.o_2 componentContext;

  public boolean contextReady;

  @Override
  public final void H(Activity activity) {
    H = true;
    A7.o_2 oldContext = componentContext;
    // Passes on the first attach, or when the existing context wraps the same activity. A
    // different activity fails the check with the message below.
    C7.c_2.a(
        oldContext == null || A7.j_2.b(oldContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final void I(Context context) {
    super.I(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater O(Bundle savedInstanceState) {
    LayoutInflater inflater = super.O(savedInstanceState);
    // Inflated views get a context that wraps this fragment.
    return inflater.cloneInContext(new A7.o_2(inflater, this));
  }

  @Override
  public final Object c() {
    // componentManager is volatile, so the unlocked check sees a fully built instance. The lock
    // ensures only one is ever created.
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

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = new A7.o_2(super.t(), this);
      contextReady = w7.b_2.a(super.t());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      AudioBookCollectionFragment_GeneratedInjector injector =
          (AudioBookCollectionFragment_GeneratedInjector) c();
      AudioBookCollectionFragment fragment = (AudioBookCollectionFragment) this;
      // Fields are set straight from the singleton component's providers
      SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
      AudioBookCollectionFragmentInjector.injectPreferences(
          fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
      AudioBookCollectionFragmentInjector.injectManager(
          fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
    }
  }

  @Override
  public final Context t() {
    // Returns null only when there is no base context and ensureContext never recorded readiness.
    if (super.t() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  public boolean injected = false;
}
