/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleC1 { private AlwaysTrueModuleC1() {} @Provides public static boolean provideTrue() { return true; } }
