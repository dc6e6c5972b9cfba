/*
 * Immutable request body of a publisher id and a type string, serialized by Gson under
 * publisher_id and type. A mask constructor supplies "vip" as the default type, and the static
 * copy takes the fields chosen by mask bits from the source. equals handles a null type, and
 * toString labels the object OspSeriesByAuthorRequest.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class SeriesByAuthorRequest {
    @SerializedName("publisher_id")
    private final int publisher_id;
    @SerializedName("type")
    private final String type;

    public SeriesByAuthorRequest(final int publisherId, final String type) {
        super();
        this.publisher_id = publisherId;
        this.type = type;
    }

    // Falls back to "vip" as the type when bit 1 of mask is set.
    public SeriesByAuthorRequest(int p1, String p2, int mask, kotlin.jvm.internal.DefaultConstructorMarker junk) {
        // Example: new SeriesByAuthorRequest(7, null, 2, null) yields publisher 7 with type "vip",
        // while mask 0 keeps p2 as given. A mask of 1 changes nothing, since only the value-2 bit
        // is tested.
        this(p1, ((mask & 2) != 0) ? "vip" : p2);
    }

    public SeriesByAuthorRequest copy(final int publisherId, final String type) {
        return new SeriesByAuthorRequest(publisherId, type);
    }

    public int getPublisherIdAlt() {
        return this.publisher_id;
    }

    public String getTypeAlt() {
        return this.type;
    }

    public int getPublisherId() {
        return this.publisher_id;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "OspSeriesByAuthorRequest(publisher_id=" + this.publisher_id + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        // Example: publisher 4 with type "vip" hashes to 4*31 + "vip".hashCode().
        return this.publisher_id * 31 + this.type.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof SeriesByAuthorRequest)) return false;
        final SeriesByAuthorRequest that = (SeriesByAuthorRequest) other;
        if (this.publisher_id != that.publisher_id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) return false;
        return true;
    }

    // Copies o, taking each field whose bit is set in mask from o instead of the given value.
    public static SeriesByAuthorRequest copy(SeriesByAuthorRequest o, int i1, String s1, int mask,
                                             Object junk) {
        // Example: mask 2 keeps o's type and takes i1 as the new publisher id.
        if ((mask & 1) != 0) {
            i1 = o.publisher_id;
        }
        if ((mask & 2) != 0) {
            s1 = o.type;
        }
        return o.copy(i1, s1);
    }
}
