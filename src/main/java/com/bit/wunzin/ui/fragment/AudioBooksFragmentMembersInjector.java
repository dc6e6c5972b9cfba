/*
 * Static setters that place the two injected dependencies into an AudioBooksFragment: the named
 * shared preferences and the session prefs. Each setter assigns one public field directly.
 */
package com.bit.wunzin.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class AudioBooksFragmentMembersInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(AudioBooksFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectPrefUtil(AudioBooksFragment instance, SessionPrefs prefUtil) {
        instance.prefUtil = prefUtil;
    }
}
