/*
 * Two static setters fill SplashActivity's preference fields. The instance named
 * "pref_app_wunzinn" goes to prefs and the one named "obtano" goes to legacyPrefs, so callers must
 * pass the instance that matches each name.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

/** Members injector for {@link SplashActivity}'s preferences. */
public abstract class SplashActivityMembersInjector implements MembersInjector {
  @Named("pref_app_wunzinn")
  public static void injectAppPreferences(SplashActivity instance, SharedPreferences preferences) {
    instance.prefs = preferences;
  }

  @Named("obtano")
  public static void injectLegacyPreferences(SplashActivity instance, SharedPreferences preferences) {
    instance.legacyPrefs = preferences;
  }
}
