/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleN0 { private AlwaysTrueModuleN0() {} @Provides public static boolean provideTrue() { return true; } }
