/*
 * Injects VisaMasterActivity's userSession and preferences from the singleton component, which it
 * reaches through the VisaMasterActivityEntryPoint entry point; the injected23 flag limits this to
 * the first call.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;
import com.bit.wunzin.ui.activity.ActivityActionCallback;

/** Injectable base for {@link VisaMasterActivity}. */
public abstract class VisaMasterActivityBase extends BaseActivity {
  public boolean injected23 = false;
  public VisaMasterActivityBase() {
    super();
    // The callback is registered to run when the context becomes available and receives 6, a tag
    // distinct from those of the other bases here.
    addOnContextAvailableListener(new ActivityActionCallback(this, 6));
  }

  @Override
  public final void injectMembers() {
    // Once injected23 is true, this returns before any provider is touched.
    if (injected23) {
      return;
    }
    injected23 = true;
    VisaMasterActivityEntryPoint entryPoint = (VisaMasterActivityEntryPoint) c();
    VisaMasterActivity activity = (VisaMasterActivity) this;
    AppSingletonComponent singletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
    activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
    BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
  }

}
