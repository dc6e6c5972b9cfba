package app.nav

import android.os.Bundle

/**
 * Re-implementation of the type handler for a primitive type. It always provides a value.
 */
internal class FloatNavType : NavType<Float>(isNullableAllowed = false) {
    /**
     * A missing key or a non-Float value throws on the cast instead of returning null, despite the
     * nullable return type.
     */
    override fun get(bundle: Bundle, key: String): Float? =
        bundle[key] as Float

    override fun parseValue(value: String): Float =
        value.toFloat()

    override val name: String
        get() = "float"

    override fun put(bundle: Bundle, key: String, value: Float) {
        bundle.putFloat(key, value)
    }
}
