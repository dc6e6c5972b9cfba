/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleQ0 { private AlwaysTrueModuleQ0() {} @Provides public static boolean provideTrue() { return true; } }
