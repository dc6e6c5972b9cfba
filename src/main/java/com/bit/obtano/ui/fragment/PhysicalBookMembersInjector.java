/*
 * Static setters that write the injected SessionPrefs and SharedPreferences into
 * PhysicalBookFragment's repository and preferences fields. PhysicalBookInjectBase calls both
 * during attach, repository first.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class PhysicalBookMembersInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPrefs(PhysicalBookFragment instance,
            SharedPreferences prefs) {
        instance.preferences = prefs;
    }

    public static void injectRepository(PhysicalBookFragment instance,
            SessionPrefs repository) {
        instance.repository = repository;
    }
}
