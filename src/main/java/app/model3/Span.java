/*
 * Mutable start/end pair of longs, both starting at 0.
 */
package app.model3;

public final class Span {
    public long start = 0L;
    public long end = 0L;
}
