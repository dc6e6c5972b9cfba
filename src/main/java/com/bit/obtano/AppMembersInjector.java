/*
 * Field injection for App: injectPreferences stores the given SharedPreferences in app.preferences
 * directly, with no null check.
 */
package com.bit.obtano;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class AppMembersInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPreferences(App app, SharedPreferences preferences) {
        app.preferences = preferences;
    }
}
