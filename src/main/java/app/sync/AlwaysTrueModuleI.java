/*
 * Supplies the constant true through Dagger; the private constructor keeps the class from being
 * instantiated.
 */
package app.sync;

import dagger.Provides;

/**
 * Key module of one Hilt view model: its constant true puts the view model into the view-model map.
 */
public final class AlwaysTrueModuleI {
    private AlwaysTrueModuleI() {
    }

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
