/*
 * Static methods that set a MoreFragment's session prefs and named SharedPreferences by writing
 * its fields directly. For MoreFragmentInjectable they pass the same values to that instance's own
 * inject methods.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.MoreFragment;
import com.bit.obtano.ui.fragment.MoreFragmentInjectable;
import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class MoreFragmentMembersInjector implements MembersInjector<MoreFragment> {
    public static void injectSessionManager(MoreFragment instance, SessionPrefs sessionManager) {
        instance.repository = sessionManager;
    }

    // The name the fragment's Hilt base calls.
    public static void injectSessionPrefs(MoreFragment instance, SessionPrefs sessionPrefs) {
        // Both method names end up writing the same repository field.
        injectSessionManager(instance, sessionPrefs);
    }

    @Named("pref_app_wunzinn")
    public static void injectPreferences(MoreFragment instance, SharedPreferences preferences) {
        // Written straight to the field.
        instance.preferences = preferences;
    }

    // The same injection for the other fragments on InjectableFragmentBase.
    public static void injectSessionManager(MoreFragmentInjectable instance, SessionPrefs sessionManager) {
        // Delegates to the instance's own method instead of writing a field.
        instance.injectSessionPrefs(sessionManager);
    }

    @Named("pref_app_wunzinn")
    public static void injectPreferences(MoreFragmentInjectable instance, SharedPreferences preferences) {
        instance.injectPreferences(preferences);
    }
}
