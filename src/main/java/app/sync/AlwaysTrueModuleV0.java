/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleV0 { private AlwaysTrueModuleV0() {} @Provides public static boolean provideTrue() { return true; } }
