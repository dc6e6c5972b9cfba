/*
 * Immutable wrapper around a single Range; class loading also constructs a TocPointer.
 */
package app.model3;

public final class Location {
    public static final int UNSET = 0;
    public final Range range;

    static {
        new TocPointer();
    }

    public Location(Range range) {
        this.range = range;
    }
}
