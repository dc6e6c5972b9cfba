/*
 * Gives an activity a lazily created ActivityComponentManager and exposes its generated component
 * and Hilt's default view model factory. The constructor registers an ActivityInitializer to run
 * when the context becomes available. When the application is itself a component manager, onCreate
 * creates a ComponentRef and hands it the intent extras if it asks for them. onDestroy drops those
 * extras.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import base.HostActivity;
import component.ComponentRef;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/** Base for activities whose members come from the generated component. */
public abstract class HiltActivityBase extends HostActivity implements GeneratedComponentManager<Object> {
  // Holder of the component's saved state; cleared in onDestroy.
  public ComponentRef contextHolder;

  /**
   * Declared volatile so that the unsynchronized first check in getComponentManager sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public HiltActivityBase() {
    addOnContextAvailableListener(new ActivityInitializer(this, 4));
  }

  /**
   * Returns the component manager of this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on lock: at most one manager is created even when threads race on
    // first access, and later calls skip the lock entirely.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models fall back to the default creation path when
    // Hilt's factory does not take them.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A ComponentRef is created only when the application implements GeneratedComponentManager;
    // otherwise contextHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      contextHolder = new ComponentRef();
      if (contextHolder.needsExtras()) {
        contextHolder.setExtras(getIntent().getExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ComponentRef holder = this.contextHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }
}
