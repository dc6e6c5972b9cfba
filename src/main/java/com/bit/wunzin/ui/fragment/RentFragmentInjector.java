/*
 * Static injection helpers for RentFragment: the qualified SharedPreferences goes into its
 * preferences field and the SessionPrefs into its repository field. Each is a single assignment,
 * so whatever is passed, null included, is stored as is.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.RentFragment;
import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class RentFragmentInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(RentFragment rentFragment, SharedPreferences preferences) {
        rentFragment.preferences = preferences;
    }

    public static void injectViewModelFactory(RentFragment rentFragment, SessionPrefs sessionPrefs) {
        rentFragment.repository = sessionPrefs;
    }
}
