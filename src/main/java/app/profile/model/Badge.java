/*
 * Immutable image-URL and description pair, mapped by Gson to the JSON keys image_url and
 * description, with value equality and hashing over both fields.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

import com.google.gson.annotations.SerializedName;

public final class Badge {
    @SerializedName("image_url")
    private final String imageUrl;

    @SerializedName("description")
    private final String description;

    /**
     * Both arguments are checked for null by Intrinsics, which throws instead of storing a null.
     */
    public Badge(String image_url, String description) {
        Intrinsics.checkNotNullParameter(image_url, "image_url");
        Intrinsics.checkNotNullParameter(description, "description");
        this.imageUrl = image_url;
        this.description = description;
    }

    /**
     * Mask bit 1 keeps the current imageUrl and bit 2 keeps the current description; for example,
     * mask 1 with description "new" copies the URL and takes the new text.
     */
    public static Badge copy$default(Badge badge, String imageUrl, String description, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            imageUrl = badge.imageUrl;
        }
        if ((mask & 2) != 0) {
            description = badge.description;
        }
        return badge.copy(imageUrl, description);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Badge copy(String image_url, String description) {
        Intrinsics.checkNotNullParameter(image_url, "image_url");
        Intrinsics.checkNotNullParameter(description, "description");
        return new Badge(image_url, description);
    }

    /**
     * Returns the same field as getDescription; getBadgeImageUrl likewise mirrors getImageUrl.
     */
    public final String getBadgeDescription() {
        return this.description;
    }

    public final String getBadgeImageUrl() {
        return this.imageUrl;
    }

    public String toString() {
        return ViewInflater.appendAndBuild(new StringBuilder("Badge(image_url=").append(this.imageUrl).append(", description="), this.description, ')');
    }

    @Override
    public int hashCode() {
        // The result is 31 times the URL's hash plus the description's hash, covering the same two
        // fields equals compares; hashes 3 and 4 give 97.
        int _boundaries_0;
        _boundaries_0 = this.imageUrl.hashCode();
        return this.description.hashCode() + (_boundaries_0 * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) obj;

        boolean check_eq_result = Intrinsics.areEqual(this.imageUrl, badge.imageUrl);
        if (check_eq_result) {
            if (Intrinsics.areEqual(this.description, badge.description)) {
                return true;
            }
        }
        return false;
    }
}
