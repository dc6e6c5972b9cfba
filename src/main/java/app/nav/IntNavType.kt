package app.nav

import android.os.Bundle

/**
 * Re-implementation of the type handler for a primitive type. It always provides a value.
 */
internal class IntNavType : NavType<Int>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): Int? =
        bundle[key] as Int

    /**
     * Only a lowercase "0x" prefix means hexadecimal, so "0x1F" gives 31. "0X1F" reaches toInt and
     * throws NumberFormatException.
     */
    override fun parseValue(value: String): Int =
        if (value.startsWith(prefix = "0x")) {
            value.substring(startIndex = 2).toInt(radix = 16)
        } else {
            value.toInt()
        }

    override val name: String
        get() = "integer"

    override fun put(bundle: Bundle, key: String, value: Int) {
        bundle.putInt(key, value)
    }
}
