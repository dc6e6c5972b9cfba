/*
 * Dagger member-injection helpers that write a named SharedPreferences and a SessionPrefs straight
 * into DiamondHistoryFragment's fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

import app.core.SessionPrefs;

public abstract class DiamondHistoryFragmentInjector implements MembersInjector<DiamondHistoryFragment> {
   @Named("pref_app_wunzinn")
   public static void injectPreferences(DiamondHistoryFragment instance, SharedPreferences pref) {
      instance.prefs = pref;
   }

   public static void injectRepository(DiamondHistoryFragment instance, SessionPrefs repo) {
      instance.sessionPrefs = repo;
   }
}
