// Stands in for kotlin.jvm.internal.Reflection (the shrunk build's name for it): getOrCreateKotlinClass only.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/** Kotlin class objects for Java classes, as ViewModelProvider.get(KClass) takes them. */
public final class Reflections {
    private Reflections() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
