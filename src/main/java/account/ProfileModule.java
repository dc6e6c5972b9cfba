/*
 * Holds only a static Dagger provider returning true; the private constructor prevents instances.
 */
package account;

import dagger.Provides;

/**
 * Key module of one of the profile view models: marks it as a Hilt view model, so the view-model map holds its provider.
 */
public final class ProfileModule {
    private ProfileModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
