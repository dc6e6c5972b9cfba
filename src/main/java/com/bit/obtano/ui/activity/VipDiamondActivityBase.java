/*
 * Injects VipDiamondActivity's userSession and preferences from the singleton component, which it
 * reaches through the CartoonActionsListener entry point; injectMembers does this only on its
 * first call.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;
import com.bit.wunzin.ui.activity.VipDiamondActivity;
import com.bit.wunzin.ui.activity.ActivityActionCallback;

/** Injectable base for {@link VipDiamondActivity}. */
public abstract class VipDiamondActivityBase extends BaseActivity {
  public boolean injected22 = false;
  public VipDiamondActivityBase() {
    super();
    // The callback is registered to run when the context becomes available and receives 5, a tag
    // distinct from those of the other bases here.
    addOnContextAvailableListener(new ActivityActionCallback(this, 5));
  }

  @Override
  public final void injectMembers() {
    // injected22 stops a second run, which would otherwise query both providers again and
    // overwrite the fields.
    if (injected22) {
      return;
    }
    injected22 = true;
    CartoonActionsListener entryPoint = (CartoonActionsListener) c();
    VipDiamondActivity activity = (VipDiamondActivity) this;
    AppSingletonComponent singletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
    activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
    BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
  }

}
