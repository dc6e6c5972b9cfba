/*
 * Static helper that stores the SharedPreferences named pref_app_wunzinn into
 * MyFirebaseMessagingService's preferences field.
 */
package com.bit.obtano.service;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Named;

public abstract class MessagingServiceMembersInjector implements MembersInjector {
    @Named("pref_app_wunzinn")
    public static void injectPreferences(MyFirebaseMessagingService service,
                                  SharedPreferences pref) {
        service.preferences = pref;
    }
}
