/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleR1 { private AlwaysTrueModuleR1() {} @Provides public static boolean provideTrue() { return true; } }
