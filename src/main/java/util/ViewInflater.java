/*
 * Stateless static helpers for inflation, hash and toString steps, concatenation, a checked Bundle
 * read and one-key preference writes. Many methods are aliases that only call one implementation.
 * Changing addHash, appendAndBuild, putString or putInt therefore changes every alias with it.
 */
package util;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small static helpers that the shrinker pulled out of many call sites (inflation, hash and
 * toString steps of data classes, one-line preference writes). Each does what its call sites did inline.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** LayoutInflater.from(source.getContext()).inflate(layout, root, attach). */
    public static View inflate(ViewGroup source, int layout, ViewGroup root, boolean attach) {
        // Using the source's context keeps its theme. With attach false the view comes back
        // unattached, and root only supplies its layout params.
        return LayoutInflater.from(source.getContext()).inflate(layout, root, attach);
    }

    /** One step of a data class hashCode: (hash + s.hashCode()) * multiplier. */
    public static int addHash(int hash, int multiplier, String s) {
        // Integer overflow wraps, as hashCode allows. Example: hash 3, multiplier 31 and s "a"
        // (hashCode 97) give (3 + 97) * 31 = 3100. A null s throws NullPointerException.
        return (hash + s.hashCode()) * multiplier;
    }

    /**
     * This method and the two below return exactly what addHash returns for the same arguments.
     */
    public static int addHashAndMultiply(int hash, int multiplier, String s) {
        return addHash(hash, multiplier, s);
    }

    public static int combineHash(int hash, int multiplier, String s) {
        return addHash(hash, multiplier, s);
    }

    public static int hashCombine(int hash, int multiplier, String s) {
        return addHash(hash, multiplier, s);
    }

    /** The last step of a data class toString: sb.append(value).append(end).toString(). */
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        // Example: a builder holding "User(id=" with value 7 and end ')' returns "User(id=7)". The
        // appends change the builder itself, so it still holds the closing character afterwards.
        return sb.append(value).append(end).toString();
    }

    /**
     * This method and the next two return appendAndBuild's result and leave the builder in the
     * same state.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendFieldEnd(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String buildString(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String concat(String a, String b) {
        // A null argument is joined as the text null, as Java string concatenation does.
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        // Gives the same result as the three-argument concat.
        return a + b + c;
    }

    /** Checks both arguments as Kotlin does for non-null parameters, then reads the key. */
    public static Object getChecked(Bundle bundle, String bundleName, String key, String keyName, String lookup) {
        // Only bundle and key are checked, and their names go into the message. The value is read
        // under lookup, and Bundle.get returns null when that key is absent.
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + bundleName);
        }
        if (key == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + keyName);
        }
        return bundle.get(lookup);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value, but a failed disk write is not reported.
        prefs.edit().putString(key, value).apply();
    }

    public static void saveString(SharedPreferences prefs, String key, String value) {
        // This method and the two below write exactly as putString does.
        putString(prefs, key, value);
    }

    public static void savePref(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }

    public static void saveValue(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        // Uses the same asynchronous apply() as putString.
        prefs.edit().putInt(key, value).apply();
    }

    public static void saveInt(SharedPreferences prefs, String key, int value) {
        // Writes exactly as putInt does.
        putInt(prefs, key, value);
    }

    /** Stands where the shrinker left a call on an object that is then thrown on; it does nothing itself. */
    public static void handle(Object value) {
    }

    /**
     * Does nothing with its argument, null included.
     */
    public static void checkReceiver(Object value) {
    }
}
