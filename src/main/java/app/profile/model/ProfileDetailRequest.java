/*
 * Immutable request body holding only a profile id, which Gson maps to profile_id; copy, equality
 * and hashing all rest on that one int.
 */
package app.profile.model;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

public final class ProfileDetailRequest {
    @SerializedName("profile_id")
    private final int profileId;

    public ProfileDetailRequest(int profileId) {
        this.profileId = profileId;
    }

    /**
     * Mask bit 1 keeps the current id, so with mask 1 the profileId argument is ignored.
     */
    public static ProfileDetailRequest copy$default(ProfileDetailRequest profileDetailRequest, int profileId, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            profileId = profileDetailRequest.profileId;
        }
        return profileDetailRequest.copy(profileId);
    }

    public final int component1() {
        return this.profileId;
    }

    public final ProfileDetailRequest copy(int profileId) {
        return new ProfileDetailRequest(profileId);
    }

    public final int getRequestProfileId() {
        return this.profileId;
    }

    /**
     * The id itself is the hash, so a request for id 42 hashes to 42, and equal requests always
     * share a hash, as equals requires.
     */
    public int hashCode() {
        return this.profileId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDetailRequest)) {
            return false;
        }

        ProfileDetailRequest profileDetailRequest = (ProfileDetailRequest) obj;

        // Despite its name, the local is true when the two ids are equal.
        boolean has_id_changed = this.profileId == profileDetailRequest.profileId;

        return has_id_changed;
    }

    public String toString() {
        return StringAppendHelper.appendAndBuild(new StringBuilder("ProfileDetailRequest(profile_id="), this.profileId, ')');
    }
}
