/*
 * A static Dagger provider that always returns the boolean true.
 */
package app.sync;

import dagger.Provides;

public final class TrueFlagModule3 {
    private TrueFlagModule3() {}

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
