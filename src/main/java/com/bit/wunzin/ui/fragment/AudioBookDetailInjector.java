/*
 * Static setters that give an AudioBookDetailFragment its SharedPreferences and SessionPrefs; each
 * one is a plain field assignment, so both must run before the fragment reads those fields.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.AudioBookDetailFragment;
import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class AudioBookDetailInjector implements MembersInjector<AudioBookDetailFragment> {
  @Named("pref_app_wunzinn")
  public static void injectPreferences(AudioBookDetailFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFactory(AudioBookDetailFragment instance,
      SessionPrefs sessionPrefs) {
    instance.sessionManager = sessionPrefs;
  }
}
