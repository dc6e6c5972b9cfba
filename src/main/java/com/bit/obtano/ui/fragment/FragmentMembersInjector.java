/*
 * Static helpers that write injected dependencies straight into an inbox notification fragment's
 * public fields: the shared preferences, and a session settings object stored in its dataManager
 * field.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class FragmentMembersInjector
        implements
        MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(InboxNotificationFragment inboxNotificationFragment, SharedPreferences sharedPreferences) {
        inboxNotificationFragment.preferences = sharedPreferences;
    }

    public static void injectSettings(InboxNotificationFragment inboxNotificationFragment, SessionPrefs sessionPrefs) {
        inboxNotificationFragment.dataManager = sessionPrefs;
    }

}
