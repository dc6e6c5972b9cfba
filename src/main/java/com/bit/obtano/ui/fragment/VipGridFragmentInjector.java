/*
 * Static setter that assigns the given SharedPreferences directly to VipGridFragment's preferences
 * field, overwriting any earlier value.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class VipGridFragmentInjector
        implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(VipGridFragment instance,
                                         SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
