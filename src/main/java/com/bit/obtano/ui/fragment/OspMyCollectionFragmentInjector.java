/*
 * Static setter that writes the shared preferences into an OspMyCollectionFragment's
 * sharedPreferences field, under the named qualifier on the method.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class OspMyCollectionFragmentInjector implements MembersInjector<OspMyCollectionFragment> {
  @Named("pref_app_wunzinn")
  public static void injectPreferences(OspMyCollectionFragment instance, SharedPreferences preferences) {
    instance.sharedPreferences = preferences;
  }
}
