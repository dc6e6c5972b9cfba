package app.nav

import android.os.Bundle

/**
 * Re-implementation of the type handler for a primitive type. It always provides a value.
 */
internal class ReferenceNavType : NavType<Int>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): Int? =
        bundle[key] as Int

    /**
     * Parsing matches IntNavType, so "0x7F" gives 127. The stored value is a plain Int, and only
     * the name "reference" differs.
     */
    override fun parseValue(value: String): Int =
        if (value.startsWith(prefix = "0x")) {
            value.substring(startIndex = 2).toInt(radix = 16)
        } else {
            value.toInt()
        }

    override val name: String
        get() = "reference"

    override fun put(bundle: Bundle, key: String, value: Int) {
        bundle.putInt(key, value)
    }
}
