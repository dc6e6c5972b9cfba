/*
 * Injects CartoonByCharacterActivity once through an ActivityInitializer registered with kind 12
 * at construction.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;

public abstract class CartoonByCharacterActivityBase extends BaseActivity {
  public boolean injected = false;

  public CartoonByCharacterActivityBase() {
    super();
    addOnContextAvailableListener(new ActivityInitializer(this, 12));
  }

  @Override
  public final void injectMembers() {
    // One-shot guard: later calls leave the session and preferences fields as the first call set
    // them.
    if (!injected) {
      injected = true;
      SeriesActivityModule _mark = (SeriesActivityModule) getGeneratedComponent();
      // The cast makes this base usable only by CartoonByCharacterActivity; any other subclass
      // throws ClassCastException here.
      BaseActivity _process = (com.bit.wunzin.ui.activity.CartoonByCharacterActivity) this;
      AppSingletonComponent _suppl0 = ((ViewModelComponent) _mark).singletonComponent;
      _process.userSession = (SessionPrefs) _suppl0.sessionPrefsProvider.get();
      BaseActivityMembersInjector.injectPreferences(_process, (SharedPreferences) _suppl0.appPreferencesProvider.get());
    }
  }
}
