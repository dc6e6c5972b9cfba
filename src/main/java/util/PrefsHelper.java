/*
 * Passes each preference write on to Extensions with the same preferences, key and value, and
 * keeps no state; every call writes one key.
 */
package util;

import android.content.SharedPreferences;

/** The preference savers under the name the account screen's observers call them by. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        Extensions.putInt(preferences, key, value);
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        Extensions.putString(preferences, key, value);
    }
}
