/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleX { private AlwaysTrueModuleX() {} @Provides public static boolean provideTrue() { return true; } }
