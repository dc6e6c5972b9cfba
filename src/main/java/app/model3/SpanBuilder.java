/*
 * Mutable builder whose build() maps start to chapterIndex and end to offset.
 */
package app.model3;

public final class SpanBuilder {
    public long start = 0L;
    public long end = 0L;

    public final Position build() {
        return new Position(start, end);
    }
}
