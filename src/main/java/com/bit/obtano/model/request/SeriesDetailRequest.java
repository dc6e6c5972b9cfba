/*
 * Immutable request body naming a series by a digital id and a series id, serialized by Gson under
 * digital_id and series_id. equals compares both with Kotlin's Intrinsics.areEqual, which handles
 * nulls, and hashCode combines the two string hashes. The static copy takes the fields picked by
 * mask bits from the source.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class SeriesDetailRequest {
    @SerializedName("digital_id")
    private final String digitalId;
    @SerializedName("series_id")
    private final String seriesId;

    public SeriesDetailRequest(final String digitalId, final String seriesId) {
        super();
        this.digitalId = digitalId;
        this.seriesId = seriesId;
    }

    /**
     * Both parameters are Strings, in the order digitalId then seriesId, so a swap is not caught
     * at compile time.
     */
    public SeriesDetailRequest copy(final String digitalId, final String seriesId) {
        return new SeriesDetailRequest(digitalId, seriesId);
    }

    public String getDigitalIdAlt() {
        return this.digitalId;
    }

    public String getSeriesIdAlt() {
        return this.seriesId;
    }

    public String getDigitalId() {
        return this.digitalId;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    @Override
    public String toString() {
        return "OspSeriesDetailRequest(digitalId=" + this.digitalId + ", seriesId=" + this.seriesId + ")";
    }

    @Override
    public int hashCode() {
        // Order matters: digitalId's hash is multiplied by 31 before seriesId's hash is added, so
        // swapping the two ids usually changes the result.
        return this.digitalId.hashCode() * 31 + this.seriesId.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof SeriesDetailRequest)) return false;
        final SeriesDetailRequest that = (SeriesDetailRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.digitalId, that.digitalId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesId, that.seriesId)) return false;
        return true;
    }

    // Copies o, taking each field whose bit is set in mask from o instead of the given value.
    public static SeriesDetailRequest copy(SeriesDetailRequest o, String s1, String s2, int mask,
                                           Object junk) {
        // Example: mask 1 keeps o's digital id and uses s2 as the series id.
        if ((mask & 1) != 0) {
            s1 = o.digitalId;
        }
        if ((mask & 2) != 0) {
            s2 = o.seriesId;
        }
        return o.copy(s1, s2);
    }
}
