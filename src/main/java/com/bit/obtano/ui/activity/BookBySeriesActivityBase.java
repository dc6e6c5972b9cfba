/*
 * Injects BookBySeriesActivity once: the constructor registers an ActivityInitializer with kind
 * 10, which calls injectMembers().
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;

public abstract class BookBySeriesActivityBase extends BaseActivity {
  public boolean injected = false;

  public BookBySeriesActivityBase() {
    super();
    addOnContextAvailableListener(new ActivityInitializer(this, 10));
  }

  @Override
  public final void injectMembers() {
    // The flag turns repeated calls into no-ops; the session and the app preferences are read from
    // the singleton providers only on the first call.
    if (!injected) {
      injected = true;
      NewspaperListBindings _mark = (NewspaperListBindings) getGeneratedComponent();
      // The cast means the concrete instance must be a BookBySeriesActivity, or this throws
      // ClassCastException.
      BaseActivity _process = (com.bit.wunzin.ui.activity.BookBySeriesActivity) this;
      AppSingletonComponent _suppl0 = ((ViewModelComponent) _mark).singletonComponent;
      _process.userSession = (SessionPrefs) _suppl0.sessionPrefsProvider.get();
      BaseActivityMembersInjector.injectPreferences(_process, (SharedPreferences) _suppl0.appPreferencesProvider.get());
    }
  }
}
