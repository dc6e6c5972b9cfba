/*
 * A non-instantiable Dagger module whose one provider method always returns true.
 */
package social;

import dagger.Provides;

/**
 * Key module of one of the social view models: marks it as a Hilt view model, so the view-model map holds its provider.
 */
public final class PostModule {
    private PostModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
