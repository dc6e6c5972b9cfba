/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleI0 { private AlwaysTrueModuleI0() {} @Provides public static boolean provideTrue() { return true; } }
