/*
 * Non-instantiable holder of one static provider.
 */
package pages;

import dagger.Provides;

/**
 * Key module of ReviewViewModel: marks it as a Hilt view model, so the view-model map holds its provider.
 */
public final class PagesModule {
    private PagesModule() {
    }

    /**
     * The provided value is a constant true.
     */
    @Provides
    public static boolean provide() {
        return true;
    }
}
