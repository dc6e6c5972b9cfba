/*
 * Immutable pair of a chapter index and an offset; SpanBuilder.build creates one from its start
 * and end values.
 */
package app.model3;

public final class Position {
    public static final int UNSET = 0;
    public final long chapterIndex;
    public final long offset;

    static {
        new SpanBuilder();
    }

    public Position(long chapterIndex, long offset) {
        this.chapterIndex = chapterIndex;
        this.offset = offset;
    }
}
