/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleE1 { private AlwaysTrueModuleE1() {} @Provides public static boolean provideTrue() { return true; } }
