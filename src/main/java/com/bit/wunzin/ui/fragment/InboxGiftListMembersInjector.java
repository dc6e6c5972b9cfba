/*
 * Static setters for a ReferralFragment. injectPreferences assigns the named shared preferences,
 * and injectFactory stores the given session prefs in the fragment's localeHelper field.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.ReferralFragment;
import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class InboxGiftListMembersInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(ReferralFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectFactory(ReferralFragment instance, SessionPrefs prefUtil) {
        instance.localeHelper = prefUtil;
    }
}
