/*
 * Static helpers that set StoryFragment's injected SharedPreferences and SessionPrefs fields
 * directly, one field per method.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

import app.core.SessionPrefs;

public abstract class StoryFragmentInjector implements MembersInjector {
    /**
     * The qualifier marks which named SharedPreferences binding is passed in.
     */
    @Named("pref_app_wunzinn")
    public static void injectPreferences(StoryFragment fragment, SharedPreferences preferences) {
        fragment.preferences = preferences;
    }

    public static void injectRepository(StoryFragment fragment, SessionPrefs repository) {
        fragment.repository = repository;
    }
}
