/*
 * Injects VerifyWaitingActivity's userSession and preferences from the singleton component, which
 * it reaches through the ActivityMarker2 entry point; the injected20 flag limits this to the first
 * call.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;
import com.bit.wunzin.ui.activity.VerifyWaitingActivity;
import com.bit.wunzin.ui.activity.ActivityActionCallback;

/** Injectable base for {@link VerifyWaitingActivity}. */
public abstract class VerifyWaitingActivityBase extends BaseActivity {
  public boolean injected20 = false;
  public VerifyWaitingActivityBase() {
    super();
    // The callback is registered to run when the context becomes available and receives 4, a tag
    // distinct from those of the other bases here.
    addOnContextAvailableListener(new ActivityActionCallback(this, 4));
  }

  @Override
  public final void injectMembers() {
    // After the first run, this early return keeps the fields from being overwritten by fresh
    // provider values.
    if (injected20) {
      return;
    }
    injected20 = true;
    ActivityMarker2 entryPoint = (ActivityMarker2) c();
    VerifyWaitingActivity activity = (VerifyWaitingActivity) this;
    AppSingletonComponent singletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
    activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
    BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
  }

}
