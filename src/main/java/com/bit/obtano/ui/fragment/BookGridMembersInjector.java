/*
 * Static setters that write the injected SharedPreferences and SessionPrefs into
 * BookGridFragment's prefs and repository fields. The class is abstract and holds no state.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class BookGridMembersInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPrefs(BookGridFragment instance,
            SharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectRepository(BookGridFragment instance,
            SessionPrefs repository) {
        instance.repository = repository;
    }
}
