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
 * Supplies injection for AudioBookDetailFragment. injectIfNeeded casts this to that class, so only
 * that class may extend it.
 */
public abstract class HiltAudioBookDetailFragment extends p0.E_2
    implements C7.b_2 {

  public volatile A7.j_2 componentManager;

  public final Object componentLock = new Object();

  public A7.o_2 componentContext;

  public boolean contextReady;

  @Override
  public final void H(Activity activity) {
    H = true;
    A7.o_2 oldContext = componentContext;
    // Accepts the first attach, or a repeat with the same activity. A different activity fails
    // with the message below.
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
    // The volatile field lets the unlocked check see a complete instance. The lock allows only one
    // to be created.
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
    // Reached from both H and I. The flag is set first, so fields are injected once.
    if (!injected) {
      injected = true;
      FragmentMarker10 injector = (FragmentMarker10) c();
      AudioBookDetailFragment fragment = (AudioBookDetailFragment) this;
      // Fields are set straight from the singleton component's providers
      SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
      AudioBookDetailFragmentInjector.injectPreferences(
          fragment, (SharedPreferences) singletonComponent.preferencesProvider.get());
      AudioBookDetailFragmentInjector.injectManager(
          fragment, (SessionPrefs) singletonComponent.sessionPrefsProvider.get());
    }
  }

  @Override
  public final Context t() {
    // Returns null only when there is no base context and readiness was never recorded.
    if (super.t() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  public boolean injected = false;
}
