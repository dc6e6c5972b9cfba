/*
 * Immutable request body naming a chapter by four string ids (digital, chapter, series, book),
 * serialized by Gson under snake_case keys. Two sets of getters return the same fields. equals
 * compares each id through Kotlin's Intrinsics.areEqual, which treats two nulls as equal, and
 * hashCode folds the four hashes with multiplier 31. The static copy takes the ids selected by
 * mask bits 1, 2, 4 and 8 from the source and the rest from its arguments.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class ChapterRequest {
    @SerializedName("digital_id")
    private final String digitalId;
    @SerializedName("chapter_id")
    private final String chapterId;
    @SerializedName("series_id")
    private final String seriesId;
    @SerializedName("book_id")
    private final String bookId;

    public ChapterRequest(final String digitalId, final String chapterId,
                          final String seriesId, final String bookId) {
        super();
        this.digitalId = digitalId;
        this.chapterId = chapterId;
        this.seriesId = seriesId;
        this.bookId = bookId;
    }

    /**
     * Argument order must match the constructor: digitalId, chapterId, seriesId, bookId. All four
     * are Strings, so swapping two of them still compiles.
     */
    public ChapterRequest copy(final String digitalId, final String chapterId,
                               final String seriesId, final String bookId) {
        return new ChapterRequest(digitalId, chapterId, seriesId, bookId);
    }

    public String getDigitalIdAlt() {
        return this.digitalId;
    }

    public String getChapterIdAlt() {
        return this.chapterId;
    }

    public String getSeriesIdAlt() {
        return this.seriesId;
    }

    public String getBookIdAlt() {
        return this.bookId;
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public String getDigitalId() {
        return this.digitalId;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    @Override
    public String toString() {
        return "OspChapterRequest(digitalId=" + this.digitalId + ", chapterId=" + this.chapterId
                + ", seriesId=" + this.seriesId + ", bookId=" + this.bookId + ")";
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order: ((h(digital)*31 + h(chapter))*31 + h(series))*31 +
        // h(book). Swapping two ids therefore generally changes the hash, and int overflow simply
        // wraps, which does not matter for hashing.
        return ((((this.digitalId.hashCode() * 31 + this.chapterId.hashCode()) * 31 + this.seriesId
                .hashCode()) * 31) + this.bookId.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChapterRequest)) return false;
        final ChapterRequest that = (ChapterRequest) other;
        // Fields are checked in order and the first mismatch returns false; areEqual handles
        // nulls, so two null ids compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.digitalId, that.digitalId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chapterId, that.chapterId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesId, that.seriesId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bookId, that.bookId)) return false;
        return true;
    }

    // Copies o, taking each field whose bit is set in mask from o instead of the given value.
    public static ChapterRequest copy(ChapterRequest o, String s1, String s2, String s3, String s4,
                                      int mask, Object junk) {
        // Bits map to arguments in order: 1 is digitalId, 2 is chapterId, 4 is seriesId and 8 is
        // bookId. Example: mask 5 keeps o's digital and series ids and takes s2 and s4 as the
        // chapter and book ids.
        if ((mask & 1) != 0) {
            s1 = o.digitalId;
        }
        if ((mask & 2) != 0) {
            s2 = o.chapterId;
        }
        if ((mask & 4) != 0) {
            s3 = o.seriesId;
        }
        if ((mask & 8) != 0) {
            s4 = o.bookId;
        }
        return o.copy(s1, s2, s3, s4);
    }
}
