/*
 * Holds a static setter that assigns the app SharedPreferences to MainActivity's preferences
 * field.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class MainActivityMembersInjector implements MembersInjector {
  @Named("pref_app_wunzinn")
  public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
