/*
 * Holds one mutable static int counter, starting at zero, shared by all callers.
 */
package app.util;

public final class SharedState {
    public static int counter = 0;
}
