/*
 * An implementing fragment gets its preferences and session only through these two setters. Any
 * fields they fill stay unset until the base has injected.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import app.core.SessionPrefs;

/**
 * A fragment on the InjectableFragmentBase: takes the main preferences and the session the base
 * injects (through MoreFragmentMembersInjector) on its first attach.
 */
public interface MoreFragmentInjectable {
    void injectPreferences(SharedPreferences preferences);

    void injectSessionPrefs(SessionPrefs sessionPrefs);
}
