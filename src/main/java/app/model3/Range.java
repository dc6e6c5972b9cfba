/*
 * Immutable start/end pair of longs stored without checks, so callers own their ordering; UNSET is
 * set to 0 in the static block.
 */
package app.model3;

public final class Range {
    public static final int UNSET;
    public final long start;
    public final long end;

    static {
        UNSET = 0;
        new Span();
    }

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
