/*
 * Supplies the constant true through one static Dagger @Provides method.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModuleU { private AlwaysTrueModuleU() {} @Provides public static boolean provideTrue() { return true; } }
