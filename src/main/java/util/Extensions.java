/*
 * Preference writers that each open an editor, put one value and apply it, plus a join that skips
 * nulls.
 */
package util;

import android.content.SharedPreferences;

/** Small helpers for the screens: saving one preference value, joining two texts. */
public final class Extensions {

    private Extensions() {
    }

    /** Saves one int preference (applied in the background). */
    public static void putInt(SharedPreferences preferences, String key, int value) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read straight after already sees the value.
        preferences.edit().putInt(key, value).apply();
    }

    /** Saves one string preference (applied in the background). */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The texts joined in order; a missing text counts as empty. */
    public static String concat(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            // Example: ("+1", null, "555") gives "+1555". Unlike Strings.concat, a null adds
            // nothing.
            if (part != null) {
                joined.append(part);
            }
        }
        return joined.toString();
    }
}
