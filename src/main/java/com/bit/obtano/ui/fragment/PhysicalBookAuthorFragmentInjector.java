/*
 * Static helpers that assign the injected SessionPrefs and the named SharedPreferences straight
 * into a PhysicalBookAuthorFragment's package-visible fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class PhysicalBookAuthorFragmentInjector implements MembersInjector {

    /**
     * The qualifier mirrors the one on the fragment's preferences field.
     */
    @Named("pref_app_wunzinn")
    public static void injectPreferences(PhysicalBookAuthorFragment fragment, SharedPreferences preferences) {
        fragment.preferences = preferences;
    }

    public static void injectRepository(PhysicalBookAuthorFragment fragment, SessionPrefs repository) {
        fragment.repository = repository;
    }
}
