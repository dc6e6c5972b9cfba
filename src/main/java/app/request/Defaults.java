/*
 * Exposes a constant set to zero in a static initializer that also constructs one instance.
 */
package app.request;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Defaults();
    }

    private Defaults() {
    }
}
