/*
 * Static setter that writes the named SharedPreferences into GenerateLoginCodeFragment's
 * preferences field; a null fragment throws NullPointerException.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class GenerateLoginCodeInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPreferences(GenerateLoginCodeFragment generateLoginCodeFragment, SharedPreferences sharedPreferences) {
        generateLoginCodeFragment.preferences = sharedPreferences;
    }
}
