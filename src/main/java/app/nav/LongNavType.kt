/*
 * Reads, writes and parses Long navigation argument values, with put and get going through a
 * Bundle.
 */
package app.nav

import android.os.Bundle

/**
 * Re-implementation of the type handler for a primitive type. It always provides a value.
 */
internal class LongNavType : NavType<Long>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): Long? =
        bundle[key] as Long

    /**
     * A trailing "L" is removed first and then an "0x" prefix is checked, e.g. "0x1FL" becomes
     * "0x1F", then "1F" in base 16, giving 31, while "12L" gives 12.
     */
    override fun parseValue(value: String): Long {
        val strippedValue =
            if (value.endsWith(suffix = "L")) {
                value.substring(0, value.length - 1)
            } else {
                value
            }
        return if (strippedValue.startsWith(prefix = "0x")) {
            strippedValue.substring(startIndex = 2).toLong(radix = 16)
        } else {
            strippedValue.toLong()
        }
    }

    override val name: String
        get() = "long"

    override fun put(bundle: Bundle, key: String, value: Long) {
        bundle.putLong(key, value)
    }
}
