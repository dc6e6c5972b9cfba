/*
 * Holds the five fields of a book purchase request, which Gson writes under the snake_case keys
 * named in each @SerializedName. Every field except digitalId is final, so any other change means
 * building a new instance through copy or copy$default. setDigitalId is the only way to change an
 * instance in place. component1 to component5 return the fields in constructor order. equals and
 * hashCode both cover all five fields, so a request used as a hash key must keep its digitalId
 * unchanged while it is stored.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class BuyBookRequest {

    @SerializedName("digital_id")
    private String digitalId;

    @SerializedName("series_id")
    private final String seriesId;

    @SerializedName("book_id")
    private final String bookId;

    @SerializedName("version")
    private final int version;

    @SerializedName("platform")
    private final int platform;

    public BuyBookRequest(String digitalId, String seriesId, String bookId, int version, int platform) {
        this.digitalId = digitalId;
        this.seriesId = seriesId;
        this.bookId = bookId;
        this.version = version;
        this.platform = platform;
    }

    // Each set bit in mask takes the value from receiver instead of the argument.
    public static BuyBookRequest copy$default(BuyBookRequest receiver, String digitalId, String seriesId, String bookId, int version, int platform, int mask, Object marker) {
        if ((mask & 1) != 0) {
            digitalId = receiver.digitalId;
        }
        if ((mask & 2) != 0) {
            seriesId = receiver.seriesId;
        }
        if ((mask & 4) != 0) {
            bookId = receiver.bookId;
        }
        if ((mask & 8) != 0) {
            version = receiver.version;
        }
        if ((mask & 16) != 0) {
            platform = receiver.platform;
        }
        // Example: mask 5 sets bits 1 and 4, so the receiver's digitalId and bookId are kept while
        // the passed seriesId, version and platform are used.
        return receiver.copy(digitalId, seriesId, bookId, version, platform);
    }

    public final String component1() {
        return this.digitalId;
    }

    public final String component2() {
        return this.seriesId;
    }

    public final String component3() {
        return this.bookId;
    }

    public final int component4() {
        return this.version;
    }

    public final int component5() {
        return this.platform;
    }

    public final BuyBookRequest copy(String digitalId, String seriesId, String bookId, int version, int platform) {
        return new BuyBookRequest(digitalId, seriesId, bookId, version, platform);
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final String getDigitalId() {
        return this.digitalId;
    }

    public final int getPlatform() {
        return this.platform;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setDigitalId(String digitalId) {
        this.digitalId = digitalId;
    }

    @Override
    public String toString() {
        return "OspBuyBookRequest(digitalId=" + this.digitalId + ", seriesId=" + this.seriesId + ", bookId=" + this.bookId + ", version=" + this.version + ", platform=" + this.platform + ')';
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on digitalId and seriesId, so both must be non-null here,
        // while a null bookId contributes 0.
        int result = this.digitalId.hashCode();
        result = result * 31 + this.seriesId.hashCode();
        String bookId = this.bookId;
        // Folds the remaining fields with multiplier 31 in constructor order. If all string hashes
        // are 0, version is 1 and platform is 2, then ((0*31+0)*31+1)*31+2 = 33. Large values wrap
        // around as Java int arithmetic allows.
        result = ((result * 31 + (bookId == null ? 0 : bookId.hashCode())) * 31 + this.version) * 31 + this.platform;
        return result;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof BuyBookRequest)) {
            return false;
        } else {
            BuyBookRequest other = (BuyBookRequest) that;
            // Objects.equals treats two null fields as equal, so this comparison works with null
            // strings.
            if (!Objects.equals(this.digitalId, other.digitalId)) {
                return false;
            } else if (!Objects.equals(this.seriesId, other.seriesId)) {
                return false;
            } else if (!Objects.equals(this.bookId, other.bookId)) {
                return false;
            } else if (this.version != other.version) {
                return false;
            } else {
                return this.platform == other.platform;
            }
        }
    }
}
