/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleE0 { private AlwaysTrueModuleE0() {} @Provides public static boolean provideTrue() { return true; } }
