/*
 * Injects ShopActivity's userSession and preferences from the application's singleton component,
 * and does so only on the first call.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;
import com.bit.wunzin.ui.activity.ActivityActionCallback;

/** Injectable base for {@link ShopActivity}. */
public abstract class ShopActivityBase extends BaseActivity {
  public boolean injected17 = false;
  public ShopActivityBase() {
    super();
    // The callback is registered to run when the context becomes available and receives 1, a tag
    // distinct from those of the other bases here.
    addOnContextAvailableListener(new ActivityActionCallback(this, 1));
  }

  @Override
  public final void injectMembers() {
    // injected17 turns any repeat call into a no-op, so the providers are queried again only if
    // the flag is reset.
    if (injected17) {
      return;
    }
    injected17 = true;
    ShopActivityComponent entryPoint = (ShopActivityComponent) c();
    ShopActivity activity = (ShopActivity) this;
    // The singleton component, reached through ViewModelComponent, supplies both the session
    // repository and the preferences.
    AppSingletonComponent singletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
    activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
    BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
  }

}
