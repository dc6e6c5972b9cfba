/*
 * Dagger member-injection helpers that assign the context, the named preferences and the session
 * settings straight into AudioPlayerService's package-private fields. Each must run before those
 * fields are read in onCreate or the callbacks.
 */
package com.bit.obtano.service;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

import app.core.SessionPrefs;

public abstract class AudioPlayerServiceInjector
  implements MembersInjector<AudioPlayerService> {

  public static void injectContext(AudioPlayerService instance, Context context) {
    instance.context = context;
  }

  @Named("pref_app_wunzinn")
  public static void injectPreferences(AudioPlayerService instance,
    SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppSettings(AudioPlayerService instance, SessionPrefs appSettings) {
    instance.appSettings = appSettings;
  }
}
