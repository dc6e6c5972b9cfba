/*
 * Injects TutorialActivity's userSession and preferences from the singleton component, which it
 * reaches through the VipDiamondActivityComponent entry point; injectMembers does this only on its
 * first call.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;
import com.bit.wunzin.ui.activity.ActivityActionCallback;

/** Injectable base for {@link TutorialActivity}. */
public abstract class TutorialActivityBase extends BaseActivity {
  public boolean injected18 = false;
  public TutorialActivityBase() {
    super();
    // The callback is registered to run when the context becomes available and receives 2, a tag
    // distinct from those of the other bases here.
    addOnContextAvailableListener(new ActivityActionCallback(this, 2));
  }

  @Override
  public final void injectMembers() {
    // injected18 makes later calls return early, so the two fields are set no more than once while
    // the flag stays true.
    if (injected18) {
      return;
    }
    injected18 = true;
    VipDiamondActivityComponent entryPoint = (VipDiamondActivityComponent) c();
    TutorialActivity activity = (TutorialActivity) this;
    AppSingletonComponent singletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
    activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
    BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
  }

}
