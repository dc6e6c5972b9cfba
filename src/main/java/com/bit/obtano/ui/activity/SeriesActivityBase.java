/*
 * Injects SeriesActivity's userSession and preferences from the application's singleton component,
 * and does so only once per instance.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;
import com.bit.wunzin.ui.activity.ActivityActionCallback;

/** Injectable base for {@link SeriesActivity}. */
public abstract class SeriesActivityBase extends BaseActivity {
  public boolean injected15 = false;
  public SeriesActivityBase() {
    super();
    // The callback is registered to run when the context becomes available and receives 0, a tag
    // distinct from those of the other bases here.
    addOnContextAvailableListener(new ActivityActionCallback(this, 0));
  }

  @Override
  public final void injectMembers() {
    // Once injected15 is set, later calls return without touching the providers, so the fields
    // keep their first values.
    if (injected15) {
      return;
    }
    injected15 = true;
    SeriesActivityComponent entryPoint = (SeriesActivityComponent) c();
    SeriesActivity activity = (SeriesActivity) this;
    // The entry point is reached through ViewModelComponent to get the singleton component that
    // holds both providers.
    AppSingletonComponent singletonComponent = ((ViewModelComponent) entryPoint).singletonComponent;
    activity.userSession = (SessionPrefs) singletonComponent.repositoryProvider.get();
    BaseActivityMembersInjector.injectPreferences(activity, (SharedPreferences) singletonComponent.preferencesProvider.get());
  }

}
