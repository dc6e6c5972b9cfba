/*
 * Static @Provides method supplying a boolean that is always true.
 */
package app.sync;

import dagger.Provides;

public final class AlwaysTrueModule21 {

    private AlwaysTrueModule21() {
    }

    @Provides
    public static boolean provideAlwaysTrue() {
        return true;
    }
}
