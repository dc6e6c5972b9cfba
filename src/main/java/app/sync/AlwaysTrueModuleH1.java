/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleH1 { private AlwaysTrueModuleH1() {} @Provides public static boolean provideTrue() { return true; } }
