package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import base.HostActivity;
import component.ComponentManager;
import component.ComponentRef;
import generated.GeneratedComponentManager;
import viewmodel.DefaultViewModelProviderFactories;

/**
 * Base for ChooseLoginActivity. It creates its generated component lazily and is injected once
 * through ActivityInitializer kind 0.
 */
public abstract class ChooseLoginActivityBase extends HostActivity implements GeneratedComponentManager {

  public ComponentRef lifecycleHelper;
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ChooseLoginActivityBase() {
    super();
    addInitCallback(new ActivityInitializer(this, 0));
  }

  /**
   * Double-checked locking on the volatile field ensures only one ComponentManager is created,
   * even if several threads ask at once.
   */
  public final ComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager((Activity) (this));
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object getGeneratedComponent() {
    return getComponentManager().getGeneratedComponent();
  }

  @Override
  public final androidx.lifecycle.s0_2 getDefaultViewModelProviderFactory() {
    return DefaultViewModelProviderFactories.attach(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component ref is created and attached only when the application itself implements
    // GeneratedComponentManager; otherwise lifecycleHelper stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().createComponentRef();
      if (lifecycleHelper.isReady()) {
        lifecycleHelper.attach(getLifecycle());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ComponentRef lifecycleHelper = this.lifecycleHelper;
    if (lifecycleHelper != null) {
      lifecycleHelper.target = null;
    }
  }

}
