/*
 * Static injection helper that stores the SharedPreferences qualified as "pref_app_wunzinn" in an
 * OspChapterFragment's sharedPreferences field.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.OspChapterFragment;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class OspChapterFragmentInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(OspChapterFragment ospChapterFragment, SharedPreferences preferences) {
        ospChapterFragment.sharedPreferences = preferences;
    }
}
