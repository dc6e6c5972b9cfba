/*
 * A static Dagger provider that always returns the boolean true.
 */
package app.sync;

import dagger.Provides;

public final class TrueFlagModule7 {
    private TrueFlagModule7() {}

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
