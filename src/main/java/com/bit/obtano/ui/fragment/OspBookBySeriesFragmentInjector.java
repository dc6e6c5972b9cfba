/*
 * Being abstract, this class is used only through its static method, which is called directly with
 * the fragment and the preferences to set.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

/**
 * Static setter that assigns the injected preferences into OspBookBySeriesFragment, overwriting an
 * earlier value.
 */
public abstract class OspBookBySeriesFragmentInjector implements MembersInjector<OspBookBySeriesFragment> {
  /**
   * The name qualifier picks which preferences binding is handed in.
   */
  @Named("pref_app_wunzinn")
  public static void injectPreferences(OspBookBySeriesFragment instance, SharedPreferences preferences) {
    instance.sharedPreferences = preferences;
  }
}
