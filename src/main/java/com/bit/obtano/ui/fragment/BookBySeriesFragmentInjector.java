/*
 * Static setters that copy an injected SharedPreferences and a SessionPrefs into fields of a
 * BookBySeriesCollectionFragment, without reading or checking either value.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

import app.core.SessionPrefs;

public abstract class BookBySeriesFragmentInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPreferences(BookBySeriesCollectionFragment fragment, SharedPreferences preferences) {
        fragment.preferences = preferences;
    }

    /**
     * The SessionPrefs is stored in the fragment's field named prefUtil.
     */
    public static void injectSessionPrefs(BookBySeriesCollectionFragment fragment, SessionPrefs sessionPrefs) {
        fragment.prefUtil = sessionPrefs;
    }
}
