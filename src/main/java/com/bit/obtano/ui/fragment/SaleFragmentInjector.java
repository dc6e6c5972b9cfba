/*
 * Static setters that write injected values into SaleFragment: the named SharedPreferences goes
 * into preferences and the SessionPrefs into the field called repository. A null fragment throws
 * NullPointerException.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class SaleFragmentInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPreferences(SaleFragment saleFragment, SharedPreferences sharedPreferences) {
        saleFragment.preferences = sharedPreferences;
    }

    public static void injectPrefUtil(SaleFragment saleFragment, SessionPrefs sessionPrefs) {
        saleFragment.repository = sessionPrefs;
    }
}
