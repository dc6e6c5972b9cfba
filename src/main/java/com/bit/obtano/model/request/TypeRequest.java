/*
 * Immutable request body holding a single type string, serialized by Gson under type. The
 * no-argument constructor goes through the mask constructor, so its type becomes "vip". The static
 * copy keeps the source's type when the mask's low bit is set. equals handles nulls, and toString
 * labels the object OspRequest.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class TypeRequest {
    @SerializedName("type")
    private final String type;

    public TypeRequest(final String type) {
        super();
        this.type = type;
    }

    // Falls back to "vip" when bit 0 of mask is set.
    public TypeRequest(String p1, int mask, kotlin.jvm.internal.DefaultConstructorMarker junk) {
        this(((mask & 1) != 0) ? "vip" : p1);
    }

    public TypeRequest() {
        // Passing mask 1 means the null argument is ignored, so new TypeRequest() has type "vip".
        this(null, 1, null);
    }

    /**
     * Returns a new instance with the given type; the receiver is unchanged.
     */
    public TypeRequest copy(final String type) {
        return new TypeRequest(type);
    }

    public String getTypeAlt() {
        return this.type;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "OspRequest(type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof TypeRequest)) return false;
        final TypeRequest that = (TypeRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) return false;
        return true;
    }

    // Copies o, taking the field from o instead of the given value when bit 0 of mask is set.
    public static TypeRequest copy(TypeRequest o, String s1, int mask, Object junk) {
        if ((mask & 1) != 0) {
            s1 = o.type;
        }
        return o.copy(s1);
    }
}
