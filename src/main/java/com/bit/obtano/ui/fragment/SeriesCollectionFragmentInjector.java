/*
 * Static setters that put injected SharedPreferences and SessionPrefs into
 * SeriesCollectionFragment fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class SeriesCollectionFragmentInjector implements MembersInjector<SeriesCollectionFragment> {
    /**
     * The qualifier selects the "pref_app_wunzinn" preferences.
     */
    @Named("pref_app_wunzinn")
    public static void injectPreferences(SeriesCollectionFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The SessionPrefs instance ends up in the fragment's repository field.
     */
    public static void injectDataManager(SeriesCollectionFragment instance, SessionPrefs dataManager) {
        instance.repository = dataManager;
    }
}
