/*
 * Injects VerifyActivity's userSession and preferences from the singleton component, which it
 * reaches through the VisaMasterActivityComponent entry point; the injected19 flag limits this to
 * the first call.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;
import com.bit.wunzin.ui.activity.VerifyActivity;
import com.bit.wunzin.ui.activity.ActivityActionCallback;

/** Injectable base for {@link VerifyActivity}. */
public abstract class VerifyActivityBase extends BaseActivity {
  public boolean injected19 = false;
  public VerifyActivityBase() {
    super();
    // The callback is registered to run when the context becomes available and receives 3, a tag
    // distinct from those of the other bases here.
    addOnContextAvailableListener(new ActivityActionCallback(this, 3));
  }

  @Override
  public final void injectMembers() {
    // A repeat call returns here, so the providers are not asked for new instances and the fields
    // are not overwritten.
    if (injected19) {
      return;
    }
    injected19 = true;
    VisaMasterActivityComponent entryPoint = (VisaMasterActivityComponent) c();
    VerifyActivity activity = (VerifyActivity) this;
    AppSingletonComponent singletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
    activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
    BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
  }

}
