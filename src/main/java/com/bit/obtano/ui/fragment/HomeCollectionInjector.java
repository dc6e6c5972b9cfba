/*
 * Static setters that place injected values into HomeCollectionFragment: the named
 * SharedPreferences goes into appPreferences and the SessionPrefs into sessionManager. Each setter
 * writes its field directly and throws NullPointerException for a null fragment.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.HomeCollectionFragment;
import android.content.SharedPreferences;

import app.core.SessionPrefs;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class HomeCollectionInjector implements MembersInjector {

    @Named("pref_app_wunzinn")
    public static void injectPreferences(HomeCollectionFragment homeCollectionFragment, SharedPreferences sharedPreferences) {
        homeCollectionFragment.appPreferences = sharedPreferences;
    }

    public static void injectPrefUtil(HomeCollectionFragment homeCollectionFragment, SessionPrefs sessionPrefs) {
        homeCollectionFragment.sessionManager = sessionPrefs;
    }
}
