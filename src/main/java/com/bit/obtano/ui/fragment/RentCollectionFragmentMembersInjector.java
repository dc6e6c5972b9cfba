/*
 * Static setters the dependency injector uses to store a named SharedPreferences and a
 * SessionPrefs object in a RentCollectionFragment's public fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class RentCollectionFragmentMembersInjector implements MembersInjector<RentCollectionFragment> {
  @Named("pref_app_wunzinn")
  public static void injectSharedPreferences(RentCollectionFragment instance,
      SharedPreferences sharedPreferences) {
    instance.preferences = sharedPreferences;
  }

  /**
   * Stores the given SessionPrefs in the fragment's repository field.
   */
  public static void injectApiService(RentCollectionFragment instance,
      SessionPrefs repository) {
    instance.repository = repository;
  }
}
