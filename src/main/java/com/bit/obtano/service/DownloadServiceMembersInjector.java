/*
 * Static helper that stores the SharedPreferences named pref_app_wunzinn into DownloadService's
 * pref field.
 */
package com.bit.obtano.service;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class DownloadServiceMembersInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(DownloadService service,
                                  SharedPreferences pref) {
        service.pref = pref;
    }
}
