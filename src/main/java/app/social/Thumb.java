/*
 * Wraps one picture link as a value type; Gson reads it under the key link. The no-argument
 * constructor goes through the mask constructor with bit 1 set, so it yields an empty link rather
 * than null. The one-argument constructor and copy reject a null link.
 */
package app.social;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Thumb {
    @SerializedName("link")
    private final String link;

    public Thumb() {
        // Passes mask 1 so the null link argument is replaced before the non-null check runs.
        this(null, 1, null);
    }

    public Thumb(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    // Uses an empty link when bit 1 of mask is set.
    public Thumb(String link, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : link);
    }

    // Keeps this thumb's link when bit 1 of mask is set.
    public static Thumb copy$default(Thumb thumb, String link, int mask, Object obj) {
        if ((mask & 1) != 0) {
            link = thumb.link;
        }
        return thumb.copy(link);
    }

    public final String component1() {
        return this.link;
    }

    public final Thumb copy(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        return new Thumb(link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Thumb(link=");
        sb.append(this.link);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Uses only the link's hash, so equal links give equal hashes, as equals requires.
        return this.link.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, ((Thumb) obj).link)) {
            return false;
        }
        return true;
    }

    public final String getLink() {
        return this.link;
    }

    /** The picture's URL, under the names the screens use. */
    public final String getLinkValue() {
        return getLink();
    }

    /**
     * Another alias for getLink, like getLinkValue above.
     */
    public final String getImageUrl() {
        return getLink();
    }
}
