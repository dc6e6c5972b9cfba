/*
 * Static setters that assign injected dependencies directly into InboxNotificationDetailFragment
 * fields.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class InboxNotificationDetailFragmentInjector implements MembersInjector<InboxNotificationDetailFragment> {
    /**
     * The named qualifier selects the "pref_app_wunzinn" SharedPreferences binding.
     */
    @Named("pref_app_wunzinn")
    public static void injectPreferences(InboxNotificationDetailFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The SessionPrefs is stored in the fragment's stringResolver field.
     */
    public static void injectDataManager(InboxNotificationDetailFragment instance, SessionPrefs dataManager) {
        instance.stringResolver = dataManager;
    }
}
