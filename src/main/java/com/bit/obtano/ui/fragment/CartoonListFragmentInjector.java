/*
 * Static setters write injected dependencies straight into a CartoonListFragment's fields: a
 * SharedPreferences into preferences and a SessionPrefs into repository. The injectDataManager and
 * injectPreferences variants only delegate, so either name sets the same field.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class CartoonListFragmentInjector implements MembersInjector {

    /**
     * The qualifier names the preferences binding; the body stores whatever instance it is handed,
     * with no null check.
     */
    @Named("pref_app_wunzinn")
    public static void injectPrefs(CartoonListFragment fragment, SharedPreferences preferences) {
        fragment.preferences = preferences;
    }

    public static void injectRepository(CartoonListFragment fragment, SessionPrefs sessionPrefs) {
        fragment.repository = sessionPrefs;
    }

    // The names the fragment's Hilt base calls.
    public static void injectDataManager(CartoonListFragment fragment, SessionPrefs sessionPrefs) {
        injectRepository(fragment, sessionPrefs);
    }

    @Named("pref_app_wunzinn")
    public static void injectPreferences(CartoonListFragment fragment, SharedPreferences preferences) {
        injectPrefs(fragment, preferences);
    }
}
