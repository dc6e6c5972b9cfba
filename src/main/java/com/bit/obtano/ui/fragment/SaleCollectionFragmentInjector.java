/*
 * Dagger member-injection helpers that write a named SharedPreferences and a SessionPrefs straight
 * into SaleCollectionFragment's preferences and repository fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

import app.core.SessionPrefs;

public abstract class SaleCollectionFragmentInjector implements MembersInjector<SaleCollectionFragment> {
   @Named("pref_app_wunzinn")
   public static void injectPreferences(SaleCollectionFragment instance, SharedPreferences pref) {
      instance.preferences = pref;
   }

   public static void injectRepository(SaleCollectionFragment instance, SessionPrefs repo) {
      instance.repository = repo;
   }
}
