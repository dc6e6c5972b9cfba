/*
 * Stores the preferences named "pref_app_wunzinn" into ChooseLoginActivity's preferences field,
 * which ChooseLoginActivityObserver later edits when a login succeeds.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

/** Members injector for {@link ChooseLoginActivity}'s preferences. */
public abstract class ChooseLoginActivityMembersInjector implements MembersInjector {
  @Named("pref_app_wunzinn")
  public static void injectAppPreferences(ChooseLoginActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
