/*
 * Dagger member-injection helpers for SettingFragment. Each static method writes one dependency
 * into one of the fragment's fields: one takes the named preferences, the other the session data.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

/**
 * Static setters that assign SettingFragment's injected fields directly, overwriting earlier
 * values.
 */
public abstract class SettingFragmentInjector implements MembersInjector<SettingFragment> {
    /**
     * The name qualifier selects which SharedPreferences binding fills the preferences field.
     */
    @Named("pref_app_wunzinn")
    public static void injectPreferences(SettingFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectDataManager(SettingFragment instance, SessionPrefs repository) {
        instance.repository = repository;
    }
}
