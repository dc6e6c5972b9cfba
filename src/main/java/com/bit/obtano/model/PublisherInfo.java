/*
 * Carries one author or publisher entry with its book and series counts and its ids, read from
 * JSON through the SerializedName keys. All fields are final, so a changed entry is made through
 * copy or copy$default, which take the current value for any position whose mask bit is set. The
 * main constructor and copy reject a null author or gid, while the masked constructor fills in
 * defaults first. equals compares all six fields, and the getters at the end return the same
 * fields under the names the list screens read.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Publisher or author entry with book and series counts. */
public final class PublisherInfo {
    @SerializedName("author")
    private final String author;
    @SerializedName("book_count")
    private final int bookCount;
    @SerializedName("series_count")
    private final int seriesCount;
    @SerializedName("gid")
    private final String gid;
    @SerializedName("publisher_id")
    private final int publisherId;
    @SerializedName("author_profile_id")
    private final int authorProfileId;

    /**
     * Passes mask 63, which sets bits 1, 2, 4, 8, 16 and 32, so every field takes its default:
     * author and gid become "" and all four ints become 0.
     */
    public PublisherInfo() {
        this(null, 0, 0, null, 0, 0, 63, null);
    }

    /**
     * Each mask bit replaces one argument with its default, in field order: 1 author, 2 bookCount,
     * 4 seriesCount, 8 gid, 16 publisherId, 32 authorProfileId. The gid test is written inverted
     * but gives the same result: bit 8 set yields "", and bit 8 clear keeps str2.
     */
    public PublisherInfo(String str, int i5, int i6, String str2, int i7, int i8, int i9, DefaultConstructorMarker defaultConstructorMarker) {
        this((i9 & 1) != 0 ? "" : str, (i9 & 2) != 0 ? 0 : i5, (i9 & 4) != 0 ? 0 : i6, (i9 & 8) == 0 ? str2 : "", (i9 & 16) != 0 ? 0 : i7, (i9 & 32) != 0 ? 0 : i8);
    }

    /**
     * Uses the same bit layout as the masked constructor, but a set bit keeps the value from
     * publisher instead of a default; for example, mask 62 keeps every field except author, which
     * comes from str.
     */
    public static /* synthetic */ PublisherInfo copy$default(PublisherInfo publisher, String str, int i5, int i6, String str2, int i7, int i8, int i9, Object obj) {
        if ((i9 & 1) != 0) {
            str = publisher.author;
        }
        if ((i9 & 2) != 0) {
            i5 = publisher.bookCount;
        }
        int i10 = i5;
        if ((i9 & 4) != 0) {
            i6 = publisher.seriesCount;
        }
        int i11 = i6;
        if ((i9 & 8) != 0) {
            str2 = publisher.gid;
        }
        String str3 = str2;
        if ((i9 & 16) != 0) {
            i7 = publisher.publisherId;
        }
        int i12 = i7;
        if ((i9 & 32) != 0) {
            i8 = publisher.authorProfileId;
        }
        return publisher.copy(str, i10, i11, str3, i12, i8);
    }

    public final String component1() {
        return this.author;
    }

    public final int component2() {
        return this.bookCount;
    }

    public final int component3() {
        return this.seriesCount;
    }

    public final String component4() {
        return this.gid;
    }

    public final int component5() {
        return this.publisherId;
    }

    public final int component6() {
        return this.authorProfileId;
    }

    /**
     * Passing null for author or gid throws before any object is built.
     */
    public final PublisherInfo copy(String author, int i5, int i6, String gid, int i7, int i8) {
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(gid, "gid");
        return new PublisherInfo(author, i5, i6, gid, i7, i8);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherInfo)) {
            return false;
        }
        PublisherInfo publisherInfo = (PublisherInfo) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.author, publisherInfo.author)) {
            return false;
        }
        if (this.bookCount != publisherInfo.bookCount) {
            return false;
        }
        if (this.seriesCount != publisherInfo.seriesCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gid, publisherInfo.gid)) {
            return false;
        }
        if (this.publisherId != publisherInfo.publisherId) {
            return false;
        }
        return this.authorProfileId == publisherInfo.authorProfileId;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order equals uses, multiplying by 31 between steps.
        return (util.ViewInflater.addHashAndMultiply(((((this.author.hashCode() * 31) + this.bookCount) * 31) + this.seriesCount) * 31, 31, this.gid) + this.publisherId) * 31 + this.authorProfileId;
    }

    @Override
    public String toString() {
        // The text starts with "Publisher(" rather than the class name.
        return text.StringAppendHelper.appendAndBuild(new StringBuilder("Publisher(author=").append(this.author).append(", bookCount=").append(this.bookCount).append(", seriesCount=").append(this.seriesCount).append(", gid=").append(this.gid).append(", publisherId=").append(this.publisherId).append(", authorProfileId="), this.authorProfileId, ')');
    }

    public PublisherInfo(String author, int i5, int i6, String gid, int i7, int i8) {
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(gid, "gid");
        this.author = author;
        this.bookCount = i5;
        this.seriesCount = i6;
        this.gid = gid;
        this.publisherId = i7;
        this.authorProfileId = i8;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final int getAuthorProfileId() {
        return this.authorProfileId;
    }

    public final int getBookCount() {
        return this.bookCount;
    }

    public final String getGid() {
        return this.gid;
    }

    public final int getPublisherId() {
        return this.publisherId;
    }

    public final int getSeriesCount() {
        return this.seriesCount;
    }

    // Names the author lists read.
    public final int getProfileId() {
        return authorProfileId;
    }

    public final int getAuthorId() {
        return publisherId;
    }

    public final int getPublisherIdValue() {
        return publisherId;
    }

    public final String getAuthorValue() {
        return author;
    }

    /** The book count, under the name the grouped list adapter reads. */
    public final int getBookCountValue() {
        return getBookCount();
    }

    /** The id the author's book list is opened with (the publisher id, as getAuthorId). */
    public final int getId() {
        return publisherId;
    }
}
