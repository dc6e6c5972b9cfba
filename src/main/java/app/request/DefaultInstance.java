/*
 * Holds one eagerly created instance, and the private constructor blocks any other.
 */
package app.request;

public final class DefaultInstance {
    public static final DefaultInstance instance = new DefaultInstance();

    private DefaultInstance() {
    }
}
