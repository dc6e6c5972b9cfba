package app.review.ui;

import A7.j_2;
import A7.o_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import app.core.SessionPrefs;

import com.bit.obtano.ViewModelCImpl;
import com.bit.obtano.social.review.ui.ReviewFragment;

import p0.E_2;

/** A Hilt-friendly fragment. */
public abstract class HiltFragment extends E_2
    implements C7.b_2 {
  /**
   * Created lazily in c(); volatile so the unlocked null check there sees a fully built instance.
   */
  public volatile j_2 componentManager;

  // Used to synchronize access to componentManager.
  public final Object componentLock = new Object();

  public o_2 componentContext;

  public boolean injected = false;

  public boolean disableGetContext;

  @Override
  public final void H(Activity activity) {
    H = true;
    // Passes only on the first attach or when the activity matches the existing component context,
    // so a retained fragment reattached to a new activity fails here.
    C7.c_2.a(
        componentContext == null
            || j_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }

  @Override
  public final void I(Context context) {
    super.I(context);
    initializeComponentContext();
    injectMembers();
  }

  @Override
  public final LayoutInflater O(Bundle savedInstanceState) {
    LayoutInflater inflater = super.O(savedInstanceState);
    // Inflater is cloned with an o_2 wrapper built from this fragment, so inflated views get that
    // context rather than the plain one.
    return inflater.cloneInContext(
        new o_2(inflater, this));
  }

  @Override
  public final s0_2 f() {
    return z7.d_2.b(
        this, super.f());
  }

  @Override
  public final Object c() {
    // Double-checked locking: the lock lets only one thread build the manager, and later calls
    // skip the lock entirely.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j_2(this);
        }
      }
    }
    return componentManager.c();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =  new o_2(
          super.t(), this);
      disableGetContext = w7.b_2.a(super.t());
    }
  }

  public final void injectMembers() {
    // Both attach overloads call this, so the flag makes field injection run once per instance.
    if (!injected) {
      injected = true;
      ReviewFragment_GeneratedInjector injector = ((ReviewFragment_GeneratedInjector) c());
      ReviewFragment fragment = (ReviewFragment) this;
      ViewModelCImpl component = (ViewModelCImpl) injector;
      fragment.adapter = (ReviewAdapter) component.reviewAdapterProvider.get();
      fragment.prefUtil = (SessionPrefs) component.singletonCImpl.sessionPrefsProvider.get();
    }
  }

  @Override
  public final Context t() {
    // Before attach this returns null unless disableGetContext was set; after that it is always
    // the wrapped component context.
    if (super.t() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
