package com.bit.obtano;

/**
 * Calls A7.g_2.a() on every get() and keeps no result of its own.
 */
public final class ComponentBuilderProvider implements D7.d_2 {
    @Override
    public final Object get() {
        v7.a_2 lifecycle = A7.g_2.a();
        D7.c_2.a(lifecycle);
        return lifecycle;
    }
}
