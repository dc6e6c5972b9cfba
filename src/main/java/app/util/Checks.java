/*
 * Static argument checks that return their argument unchanged, so a call can wrap a value in place
 * and fail at once on null or empty input.
 */
package app.util;

/** Argument checks of the player code: fail early with the usual exceptions. */
public final class Checks {

    /**
     * Only static helpers, so no instances are made.
     */
    private Checks() {}

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Returns the text, or throws IllegalArgumentException when it is null or empty. */
    public static String checkNotEmpty(String text) {
        // Only zero length fails: " " passes, while "" and null both throw.
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
