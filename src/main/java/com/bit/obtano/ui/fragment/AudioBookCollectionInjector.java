/*
 * Places injected dependencies into AudioBookCollectionFragment's public fields through static
 * setters. One stores the SharedPreferences that carries the named qualifier in preferences, and
 * the other stores the SessionPrefs in sessionPrefs. Each setter writes the field directly and
 * throws NullPointerException if it is given a null fragment.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class AudioBookCollectionInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPreferences(AudioBookCollectionFragment audioBookCollectionFragment, SharedPreferences sharedPreferences) {
        audioBookCollectionFragment.preferences = sharedPreferences;
    }

    public static void injectPrefUtil(AudioBookCollectionFragment audioBookCollectionFragment, SessionPrefs sessionPrefs) {
        audioBookCollectionFragment.sessionPrefs = sessionPrefs;
    }
}
