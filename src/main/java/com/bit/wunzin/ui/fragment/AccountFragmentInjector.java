/*
 * Static injection helpers that put a SharedPreferences instance into an AccountFragment's
 * preferences field and a SessionPrefs instance into its sessionPrefs field. Each one only assigns
 * a field, so the fragment sees these values only after the calls have run.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.AccountFragment;
import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class AccountFragmentInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(AccountFragment accountFragment, SharedPreferences preferences) {
        accountFragment.preferences = preferences;
    }

    public static void injectViewModelFactory(AccountFragment accountFragment, SessionPrefs sessionPrefs) {
        accountFragment.sessionPrefs = sessionPrefs;
    }
}
