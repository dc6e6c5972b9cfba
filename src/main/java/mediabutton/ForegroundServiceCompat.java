/*
 * Helpers for testing whether an IllegalStateException is a
 * ForegroundServiceStartNotAllowedException, and for casting it to that type.
 */
package mediabutton;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceCompat {
    private ForegroundServiceCompat() {
    }

    /**
     * Throws ClassCastException for any other exception, so check with isNotAllowedException
     * first.
     */
    public static ForegroundServiceStartNotAllowedException asNotAllowedException(IllegalStateException exc) {
        return (ForegroundServiceStartNotAllowedException) exc;
    }

    public static boolean isNotAllowedException(IllegalStateException exc) {
        return exc instanceof ForegroundServiceStartNotAllowedException;
    }
}
