/*
 * Immutable, Serializable profile record that Gson maps from JSON keys such as author_level,
 * profile_id and profile_badges, with copy, equality, hashing and toString over all eight fields.
 * Each field is readable through two getters with different names that return the same value, for
 * example getAuthorLevel and getLevel.
 */
package app.profile.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Profile implements Serializable {
    @SerializedName("author_level")
    private final int authorLevel;

    @SerializedName("profile_id")
    private final int profileId;

    @SerializedName("name")
    private final String name;

    @SerializedName("profile_type")
    private final String profileType;

    @SerializedName("thumb")
    private final String thumb;

    @SerializedName("author_id")
    private final int authorId;

    @SerializedName("profile_title")
    private final String title;

    @SerializedName("profile_badges")
    private final List<Badge> badges;

    /**
     * The five object arguments are null-checked. The badges list is stored as given, so later
     * changes the caller makes to that list show through getBadges.
     */
    public Profile(int authorLevel, int profileId, String name, String profileType, String thumb, int authorId, String title, List<Badge> badges) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(badges, "badges");
        this.authorLevel = authorLevel;
        this.profileId = profileId;
        this.name = name;
        this.profileType = profileType;
        this.thumb = thumb;
        this.authorId = authorId;
        this.title = title;
        this.badges = badges;
    }

    /**
     * Only mask bit 2 is read, and it replaces profileId with 0: mask 2 with profileId 55 builds a
     * profile whose id is 0.
     */
    public Profile(int authorLevel, int profileId, String name, String profileType, String thumb, int authorId, String title, List badges, int mask, DefaultConstructorMarker marker) {
        this(authorLevel, (mask & 2) != 0 ? 0 : profileId, name, profileType, thumb, authorId, title, badges);
    }

    public static Profile copy$default(Profile profile, int authorLevel, int profileId, String name, String profileType, String thumb, int authorId, String title, List badges, int mask, Object ignored) {
        // Each set mask bit keeps the current field instead of the argument: 1 authorLevel, 2
        // profileId, 4 name, 8 profileType, 16 thumb, 32 authorId, 64 title, 128 badges. Mask 5
        // keeps authorLevel and name and takes the other six fields from the arguments.
        return profile.copy((mask & 1) != 0 ? profile.authorLevel : authorLevel, (mask & 2) != 0 ? profile.profileId : profileId, (mask & 4) != 0 ? profile.name : name, (mask & 8) != 0 ? profile.profileType : profileType, (mask & 16) != 0 ? profile.thumb : thumb, (mask & 32) != 0 ? profile.authorId : authorId, (mask & 64) != 0 ? profile.title : title, (mask & 128) != 0 ? profile.badges : badges);
    }

    public final int getAuthorLevel() {
        return this.authorLevel;
    }

    public final int getProfileId() {
        return this.profileId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfileType() {
        return this.profileType;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final int getAuthorId() {
        return this.authorId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Badge> getBadges() {
        return this.badges;
    }

    public final Profile copy(int authorLevel, int profileId, String name, String profileType, String thumb, int authorId, String title, List<Badge> badges) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(badges, "badges");
        return new Profile(authorLevel, profileId, name, profileType, thumb, authorId, title, badges);
    }

    /**
     * getLevel through getHeading are second names for the getters above and return the same
     * fields.
     */
    public final int getLevel() {
        return this.authorLevel;
    }

    public final int getAuthorIdentifier() {
        return this.authorId;
    }

    public final List<Badge> getBadgeList() {
        return this.badges;
    }

    public final String getDisplayName() {
        return this.name;
    }

    public final int getId() {
        return this.profileId;
    }

    public final String getType() {
        return this.profileType;
    }

    public final String getThumbnail() {
        return this.thumb;
    }

    public final String getHeading() {
        return this.title;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Profile(authorLevel=");
        sb.append(this.authorLevel);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", profileType=");
        sb.append(this.profileType);
        sb.append(", thumb=");
        sb.append(this.thumb);
        // authorId is printed under the label author_id, while the other fields use their field
        // names.
        sb.append(", author_id=");
        sb.append(this.authorId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts from authorLevel*31 + profileId, so authorLevel 2 and profileId 7 give 69. The
        // remaining fields are then folded in, in declaration order, through
        // ViewInflater.hashCombine and plain additions.
        int _boundaries_0 = this.authorLevel;
        _boundaries_0 = _boundaries_0 * 31 + this.profileId;
        _boundaries_0 = ViewInflater.hashCombine(_boundaries_0 * 31, 31, this.name);
        _boundaries_0 = ViewInflater.hashCombine(_boundaries_0, 31, this.profileType);
        _boundaries_0 = ViewInflater.hashCombine(_boundaries_0, 31, this.thumb);
        _boundaries_0 = _boundaries_0 + this.authorId;
        _boundaries_0 = ViewInflater.hashCombine(_boundaries_0 * 31, 31, this.title);
        // The badges hash is added last, with no further multiply.
        return this.badges.hashCode() + _boundaries_0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;

        // The int fields are compared first, so profiles that differ in level or id are rejected
        // before any string is compared.
        boolean has_check_passed = this.authorLevel == profile.authorLevel && this.profileId == profile.profileId;
        if (!has_check_passed) return false;

        has_check_passed = Intrinsics.areEqual(this.name, profile.name) && Intrinsics.areEqual(this.profileType, profile.profileType);
        if (!has_check_passed) return false;

        has_check_passed = Intrinsics.areEqual(this.thumb, profile.thumb) && this.authorId == profile.authorId;
        if (!has_check_passed) return false;

        // badges compare through List.equals, which checks elements in order with Badge.equals, so
        // two lists holding equal badges in the same order match.
        has_check_passed = Intrinsics.areEqual(this.title, profile.title) && Intrinsics.areEqual(this.badges, profile.badges);
        return has_check_passed;
    }
}
