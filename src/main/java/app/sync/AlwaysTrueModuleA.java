/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleA { private AlwaysTrueModuleA() {} @Provides public static boolean provideTrue() { return true; } }
