/*
 * Immutable request body carrying a single digital id, serialized by Gson under digital_id. equals
 * uses Kotlin's Intrinsics.areEqual, which handles nulls, and hashCode is the string's own hash.
 * toString labels the object OspMyCollectionRequest.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class MyCollectionRequest {
    @SerializedName("digital_id")
    private final String digital_id;

    public MyCollectionRequest(final String digitalId) {
        super();
        this.digital_id = digitalId;
    }

    /**
     * Returns a new instance; the receiver is unchanged because its field is final.
     */
    public MyCollectionRequest copy(final String digitalId) {
        return new MyCollectionRequest(digitalId);
    }

    public String getDigitalIdAlt() {
        return this.digital_id;
    }

    public String getDigitalId() {
        return this.digital_id;
    }

    @Override
    public String toString() {
        return "OspMyCollectionRequest(digital_id=" + this.digital_id + ")";
    }

    @Override
    public int hashCode() {
        return this.digital_id.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof MyCollectionRequest)) return false;
        final MyCollectionRequest that = (MyCollectionRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.digital_id, that.digital_id)) return false;
        return true;
    }

    // Copies o, taking the field from o instead of the given value when bit 0 of mask is set.
    public static MyCollectionRequest copy(MyCollectionRequest o, String s1, int mask, Object junk) {
        // Example: with mask 1 the result equals o whatever s1 is; with mask 0 it carries s1.
        if ((mask & 1) != 0) {
            s1 = o.digital_id;
        }
        return o.copy(s1);
    }
}
