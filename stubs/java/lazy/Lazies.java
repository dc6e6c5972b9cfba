// Stands in for kotlin.LazyKt (the shrunk build's name for it): lazy(mode, initializer) only.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Lazily computed values, as Kotlin's {@code lazy(mode) { ... }} makes them. */
public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode.mode, initializer);
    }
}
