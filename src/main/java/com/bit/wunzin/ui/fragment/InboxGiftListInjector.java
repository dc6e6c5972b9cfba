/*
 * Static setters that set an InboxGiftListFragment's preferences field and put the given
 * SessionPrefs in its stringResolver field; both are plain assignments that must run before the
 * fragment uses them.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.InboxGiftListFragment;
import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class InboxGiftListInjector implements MembersInjector<InboxGiftListFragment> {
  @Named("pref_app_wunzinn")
  public static void injectPreferences(InboxGiftListFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFactory(InboxGiftListFragment instance,
      SessionPrefs sessionPrefs) {
    instance.stringResolver = sessionPrefs;
  }
}
