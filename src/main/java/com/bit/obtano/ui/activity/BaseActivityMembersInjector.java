/*
 * Holds static setters that assign the shared preferences and session to a BaseActivity's fields;
 * each base activity's injectMembers() calls injectPreferences with values taken from the
 * singleton component.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class BaseActivityMembersInjector implements MembersInjector {

  @Named("pref_app_wunzinn")
  public static void injectPreferences(BaseActivity instance, SharedPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectSessionManager(BaseActivity instance, SessionPrefs sessionManager) {
    instance.userSession = sessionManager;
  }

}
