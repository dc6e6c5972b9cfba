/*
 * Static setters that write the shared preferences and the session prefs into an
 * InboxGiftDetailFragment's fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class InboxGiftDetailFragmentInjector implements MembersInjector<InboxGiftDetailFragment> {
  @Named("pref_app_wunzinn")
  public static void injectPreferences(InboxGiftDetailFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The session prefs instance is stored in the field named stringResolver.
   */
  public static void injectManager(InboxGiftDetailFragment instance, SessionPrefs manager) {
    instance.stringResolver = manager;
  }
}
