/*
 * Static setters that write a SharedPreferences instance and a SessionPrefs repository straight
 * into a CartoonHomeFragment's public fields, as the dependency injector's entry points.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class CartoonHomeFragmentMembersInjector implements MembersInjector<CartoonHomeFragment> {
  /**
   * The qualifier picks which SharedPreferences binding the injector passes in.
   */
  @Named("pref_app_wunzinn")
  public static void injectSharedPreferences(CartoonHomeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.preferences = sharedPreferences;
  }

  public static void injectRepository(CartoonHomeFragment instance, SessionPrefs repository) {
    instance.repository = repository;
  }
}
