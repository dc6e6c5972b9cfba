/*
 * Injects BookSubscriptionActivity once through an ActivityInitializer registered with kind 11.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;

public abstract class BookSubscriptionActivityBase extends BaseActivity {
  public boolean injected = false;

  public BookSubscriptionActivityBase() {
    super();
    addOnContextAvailableListener(new ActivityInitializer(this, 11));
  }

  @Override
  public final void injectMembers() {
    // The flag is set first, so only the first call fills the session and app preferences from the
    // singleton component.
    if (!injected) {
      injected = true;
      ActivityMarker _mark = (ActivityMarker) getGeneratedComponent();
      // Only a BookSubscriptionActivity instance passes this cast; any other subclass throws
      // ClassCastException.
      BaseActivity _process = (com.bit.wunzin.ui.activity.BookSubscriptionActivity) this;
      AppSingletonComponent _suppl0 = ((ViewModelComponent) _mark).singletonComponent;
      _process.userSession = (SessionPrefs) _suppl0.sessionPrefsProvider.get();
      BaseActivityMembersInjector.injectPreferences(_process, (SharedPreferences) _suppl0.appPreferencesProvider.get());
    }
  }
}
