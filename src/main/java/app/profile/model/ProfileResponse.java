/*
 * Immutable response that Gson maps from status, message and profile, pairing an int status and a
 * message with a nested Profile. Equality, hashing and toString all delegate the profile part to
 * Profile, and every field has a plain getter and a getResponse-prefixed twin.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

import com.google.gson.annotations.SerializedName;

public final class ProfileResponse {
    @SerializedName("status")
    private final int status;

    @SerializedName("message")
    private final String message;

    @SerializedName("profile")
    private final Profile profile;

    /**
     * message and profile are null-checked, so a response built here always carries a Profile;
     * status takes any int.
     */
    public ProfileResponse(int status, String message, Profile profile) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.status = status;
        this.message = message;
        this.profile = profile;
    }

    /**
     * Set mask bits keep current values: 1 status, 2 message, 4 profile. Mask 6 copies everything
     * but the status.
     */
    public static ProfileResponse copy$default(ProfileResponse profileResponse, int status, String message, Profile profile, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            status = profileResponse.status;
        }
        if ((mask & 2) != 0) {
            message = profileResponse.message;
        }
        if ((mask & 4) != 0) {
            profile = profileResponse.profile;
        }
        return profileResponse.copy(status, message, profile);
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final ProfileResponse copy(int status, String message, Profile profile) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(profile, "profile");
        return new ProfileResponse(status, message, profile);
    }

    public final Profile getResponseProfile() {
        return this.profile;
    }

    public final String getResponseMessage() {
        return this.message;
    }

    public final int getResponseStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // status*31 is folded with message through hashCombine, then the profile's hash is added
        // without a multiply; status 1 contributes 31 before the message step.
        int _boundaries_0 = this.status;
        _boundaries_0 = ViewInflater.hashCombine(_boundaries_0 * 31, 31, this.message);
        return _boundaries_0 + this.profile.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) obj;

        // status is compared first, so responses with different codes are rejected before the
        // message or the nested profile's eight fields are compared.
        boolean has_check_passed = this.status == profileResponse.status;
        if (!has_check_passed) return false;

        has_check_passed = Intrinsics.areEqual(this.message, profileResponse.message);
        if (!has_check_passed) return false;

        has_check_passed = Intrinsics.areEqual(this.profile, profileResponse.profile);
        return has_check_passed;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProfileResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", profile=");
        // append(Object) calls Profile.toString, which nests the full profile text inside this
        // one.
        sb.append(this.profile);
        sb.append(')');
        return sb.toString();
    }
}
