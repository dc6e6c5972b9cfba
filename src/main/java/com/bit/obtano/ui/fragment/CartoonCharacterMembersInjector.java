/*
 * Static helpers that hand a CartoonCharacterFragment its dependencies by assigning the given
 * SharedPreferences and SessionPrefs straight to its preferences and repository fields. Callers
 * must run them before the fragment reads either field.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class CartoonCharacterMembersInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(CartoonCharacterFragment cartoonCharacterFragment, SharedPreferences sharedPreferences) {
        cartoonCharacterFragment.preferences = sharedPreferences;
    }

    public static void injectRepository(CartoonCharacterFragment cartoonCharacterFragment, SessionPrefs sessionPrefs) {
        cartoonCharacterFragment.repository = sessionPrefs;
    }
}
