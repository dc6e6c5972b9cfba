/*
 * Static setters that place injected SharedPreferences and SessionPrefs into SeeAllAudioFragment
 * fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class SeeAllAudioFragmentInjector implements MembersInjector<SeeAllAudioFragment> {
    /**
     * The qualifier picks the "pref_app_wunzinn" preferences.
     */
    @Named("pref_app_wunzinn")
    public static void injectPreferences(SeeAllAudioFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The SessionPrefs instance is stored in the fragment's repository field.
     */
    public static void injectDataManager(SeeAllAudioFragment instance, SessionPrefs dataManager) {
        instance.repository = dataManager;
    }
}
