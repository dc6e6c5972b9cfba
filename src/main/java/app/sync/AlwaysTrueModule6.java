/*
 * Static @Provides method supplying a boolean that is always true.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModule6 {

    private AlwaysTrueModule6() {
    }

    @Provides
    public static boolean provideAlwaysTrue() {
        return true;
    }
}
