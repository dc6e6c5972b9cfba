/*
 * Keeps process-wide static state behind the class lock. attach swaps in a weak reference to the
 * new front activity, restarts the elapsed-time clock and counts the switch, and the getters read
 * that state. The weak reference lets a closed activity be garbage-collected.
 */
package tracking;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Remembers which screen is in front and since when, so that a later step (a log line, a report)
 * can say where the user was. Screens call {@link #attach(Activity)} from onStart.
 */
public final class SessionTracker {

    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static long startedAt;
    private static int screensShown;

    private SessionTracker() {
    }

    /** Records the activity as the one in front; calling it again for the same one changes nothing. */
    public static synchronized void attach(Activity activity) {
        // Compared by identity, so a repeated onStart of the same activity neither resets the
        // clock nor counts again.
        if (current.get() == activity) {
            return;
        }
        current = new WeakReference<>(activity);
        // elapsedRealtime keeps counting through deep sleep and is unaffected by changes to the
        // wall clock.
        startedAt = SystemClock.elapsedRealtime();
        screensShown++;
    }

    /** The screen last attached, or null once it is gone. */
    public static synchronized Activity current() {
        return current.get();
    }

    /** Milliseconds since the screen in front was attached (0 before the first attach). */
    public static synchronized long millisInFront() {
        return startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
    }

    /**
     * Counts only attaches that changed the front activity.
     */
    public static synchronized int screensShown() {
        return screensShown;
    }
}
