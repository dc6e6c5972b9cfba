/*
 * Static setters that assign the given values straight into GridListFragment's fields, with no
 * null checks or copying; each call overwrites the previous value.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

import app.core.SessionPrefs;

public abstract class GridFragmentInjector
        implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(GridListFragment instance,
                                         SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectRepository(GridListFragment instance, SessionPrefs repository) {
        instance.repository = repository;
    }
}
