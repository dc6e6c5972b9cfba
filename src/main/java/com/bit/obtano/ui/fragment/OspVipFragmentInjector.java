/*
 * Static setter that assigns the given SharedPreferences directly to OspVipFragment's
 * sharedPreferences field, overwriting any earlier value.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class OspVipFragmentInjector
        implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(OspVipFragment instance,
                                         SharedPreferences preferences) {
        instance.sharedPreferences = preferences;
    }
}
