package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** Base for activities whose members come from the generated component. */
public abstract class HiltActivityBase extends AppCompatActivity implements C7.b_2 {
  // Holder of the component's saved state; cleared in onDestroy.
  public A7.k_2 contextHolder;

  /**
   * volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built instance.
   */
  public volatile A7.b_2 componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public HiltActivityBase() {
    q(new ActivityInitializer(this, 4));
  }

  /**
   * Returns the component manager of this activity, creating it on first use.
   */
  public final A7.b_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Checked again under the lock so two threads cannot each create a manager.
        if (componentManager == null) {
          componentManager = new A7.b_2((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return z7.d_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // contextHolder is set only here; if the application is not a C7.b_2 it stays null.
    if (getApplication() instanceof C7.b_2) {
      contextHolder = getComponentManager().d();
      if (contextHolder.H()) {
        contextHolder.M(g());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy and is skipped when onCreate never set the holder.
    A7.k_2 holder = this.contextHolder;
    if (holder != null) {
      holder.a = null;
    }
  }
}
