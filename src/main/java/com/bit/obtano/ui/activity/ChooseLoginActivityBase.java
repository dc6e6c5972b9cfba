/*
 * Supplies the Hilt component plumbing for the choose-login activity. The constructor registers an
 * ActivityInitializer with kind 0, which checks and sets the injected flag and fills the fields
 * from getGeneratedComponent(). That component comes from an ActivityComponentManager that is
 * created lazily and only once. View models use Hilt's activity factory wrapped around the default
 * one.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import base.HostActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import component.ComponentRef;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class ChooseLoginActivityBase extends HostActivity implements GeneratedComponentManager {

  /**
   * Created in onCreate only when the application is itself a GeneratedComponentManager, so it
   * stays null otherwise.
   */
  public ComponentRef lifecycleHelper;
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Read and set by ActivityInitializer case 0, never inside this class.
   */
  public boolean injected = false;

  public ChooseLoginActivityBase() {
    super();
    addOnContextAvailableListener(new ActivityInitializer(this, 0));
  }

  /**
   * Double-checked locking on the volatile field ensures only one ActivityComponentManager is created,
   * even if several threads ask at once.
   */
  public final ActivityComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager((Activity) (this));
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object getGeneratedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // needsExtras decides whether the launching intent's extras are copied into the helper.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = new ComponentRef();
      if (lifecycleHelper.needsExtras()) {
        lifecycleHelper.setExtras(getIntent().getExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ComponentRef lifecycleHelper = this.lifecycleHelper;
    if (lifecycleHelper != null) {
      // Clears the extras the helper held on destroy, and does nothing when onCreate skipped
      // creating the helper.
      lifecycleHelper.extras = null;
    }
  }

}
