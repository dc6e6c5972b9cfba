/*
 * Forwards string writes to ViewInflater.putString. putString and saveString make the same call,
 * so either name stores the value the same way.
 */
package app.prefs;

import android.content.SharedPreferences;

import util.ViewInflater;

/** Stores one setting and applies it in the background (as util.ViewInflater's preference helpers). */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        ViewInflater.putString(prefs, key, value);
    }

    public static void saveString(SharedPreferences prefs, String key, String value) {
        ViewInflater.putString(prefs, key, value);
    }
}
