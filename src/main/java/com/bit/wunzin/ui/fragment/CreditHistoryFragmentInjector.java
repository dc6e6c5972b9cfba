/*
 * Static injection helpers for CreditHistoryFragment: one stores the named SharedPreferences in
 * its preferences field, the other stores a SessionPrefs in its repository field. Each is a plain
 * field assignment with no null check, so passing null leaves the field null.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.CreditHistoryFragment;
import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class CreditHistoryFragmentInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(CreditHistoryFragment creditHistoryFragment, SharedPreferences preferences) {
        creditHistoryFragment.preferences = preferences;
    }

    public static void injectViewModelFactory(CreditHistoryFragment creditHistoryFragment, SessionPrefs sessionPrefs) {
        creditHistoryFragment.repository = sessionPrefs;
    }
}
