/*
 * A static Dagger provider that always returns the boolean true.
 */
package app.sync;

import dagger.Provides;

public final class TrueFlagModule1 {
    private TrueFlagModule1() {}

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
