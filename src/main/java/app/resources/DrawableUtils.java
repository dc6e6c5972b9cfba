package app.resources;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrawableUtils {

    /**
     * Seeded from time since boot so each process starts elsewhere; the int cast keeps the low 32
     * bits and may go negative.
     */
    public static final AtomicInteger nextRequestCode = new AtomicInteger((int) SystemClock.elapsedRealtime());

    private DrawableUtils() {
    }

    /**
     * Checks to see if the passed in Drawable reference is supported by the
     * Android OS and the current device build.
     *
     * @param resources The resources to load the drawable from
     * @param resource The resource to check for support
     * @return true if supported / false otherwise
     */
    public static boolean isDrawableSupported(Resources resources, int resource) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // All Build Versions excluding 26 are good
            return true;
        }

        try {
            // All drawables are good except Build 26 AdaptiveIconDrawable
            return (!(resources.getDrawable(resource,null) instanceof AdaptiveIconDrawable));
        }
        catch (Resources.NotFoundException nfe) {
            // A resource id that cannot be found counts as unsupported.
            return false;
        }
    }
}
