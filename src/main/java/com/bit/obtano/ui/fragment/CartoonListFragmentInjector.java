package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;
import dagger.MembersInjector;

import javax.inject.Named;

public abstract class CartoonListFragmentInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPrefs(CartoonListFragment fragment, SharedPreferences preferences) {
        fragment.preferences = preferences;
    }

    /**
     * The repository field receives a SessionPrefs instance.
     */
    public static void injectRepository(CartoonListFragment fragment, SessionPrefs sessionPrefs) {
        fragment.repository = sessionPrefs;
    }
}
