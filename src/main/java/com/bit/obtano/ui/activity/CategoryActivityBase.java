/*
 * Injects CategoryActivity once through an ActivityInitializer registered with kind 13.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import app.core.SessionPrefs;

public abstract class CategoryActivityBase extends BaseActivity {
  public boolean injected = false;

  public CategoryActivityBase() {
    super();
    addOnContextAvailableListener(new ActivityInitializer(this, 13));
  }

  @Override
  public final void injectMembers() {
    // The first call sets the flag and fills the session and app preferences, and later calls do
    // nothing.
    if (!injected) {
      injected = true;
      ShopActivityModule _mark = (ShopActivityModule) getGeneratedComponent();
      // Casting this to CategoryActivity ties the base to that one subclass, and any other
      // subclass throws here.
      BaseActivity _process = (com.bit.obtano.ui.activity.CategoryActivity) this;
      AppSingletonComponent _suppl0 = ((ViewModelComponent) _mark).singletonComponent;
      _process.userSession = (SessionPrefs) _suppl0.sessionPrefsProvider.get();
      BaseActivityMembersInjector.injectPreferences(_process, (SharedPreferences) _suppl0.appPreferencesProvider.get());
    }
  }
}
