/*
 * Immutable request body that Gson maps to digital_id, login_type, name, profile_type and thumb,
 * with copy, value equality, hashing and toString over all five fields. Each field has a plain
 * getter and a getRequest-prefixed one that return the same value.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

import com.google.gson.annotations.SerializedName;

public final class ProfileCreateRequest {
    @SerializedName("digital_id")
    private final String digitalId;

    @SerializedName("login_type")
    private final int loginType;

    @SerializedName("name")
    private final String name;

    @SerializedName("profile_type")
    private final String profileType;

    @SerializedName("thumb")
    private final String thumb;

    /**
     * The four strings are null-checked and a null is rejected with an exception; loginType is a
     * primitive and takes any int.
     */
    public ProfileCreateRequest(String digitalId, int loginType, String name, String profileType, String thumb) {
        Intrinsics.checkNotNullParameter(digitalId, "digitalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        this.digitalId = digitalId;
        this.loginType = loginType;
        this.name = name;
        this.profileType = profileType;
        this.thumb = thumb;
    }

    /**
     * Set mask bits keep current values: 1 digitalId, 2 loginType, 4 name, 8 profileType, 16
     * thumb. Mask 30 keeps everything but digitalId, giving a copy that differs only in that
     * field.
     */
    public static ProfileCreateRequest copy$default(ProfileCreateRequest profileCreateRequest, String digitalId, int loginType, String name, String profileType, String thumb, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            digitalId = profileCreateRequest.digitalId;
        }
        if ((mask & 2) != 0) {
            loginType = profileCreateRequest.loginType;
        }
        if ((mask & 4) != 0) {
            name = profileCreateRequest.name;
        }
        if ((mask & 8) != 0) {
            profileType = profileCreateRequest.profileType;
        }
        if ((mask & 16) != 0) {
            thumb = profileCreateRequest.thumb;
        }
        return profileCreateRequest.copy(digitalId, loginType, name, profileType, thumb);
    }

    public final String getDigitalId() {
        return this.digitalId;
    }

    public final int getLoginType() {
        return this.loginType;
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

    /**
     * Null checks run here and again in the constructor, so a null string argument fails before
     * any object is built.
     */
    public final ProfileCreateRequest copy(String digitalId, int loginType, String name, String profileType, String thumb) {
        Intrinsics.checkNotNullParameter(digitalId, "digitalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        return new ProfileCreateRequest(digitalId, loginType, name, profileType, thumb);
    }

    public final String getRequestDigitalId() {
        return this.digitalId;
    }

    public final int getRequestLoginType() {
        return this.loginType;
    }

    public final String getRequestName() {
        return this.name;
    }

    public final String getRequestProfileType() {
        return this.profileType;
    }

    public final String getRequestThumb() {
        return this.thumb;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProfileCreateRequest(digitalId=");
        sb.append(this.digitalId);
        sb.append(", loginType=");
        sb.append(this.loginType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", profileType=");
        sb.append(this.profileType);
        sb.append(", thumb=");
        // The last field and the closing ')' go through ViewInflater.appendAndBuild, whose result
        // is returned.
        return ViewInflater.appendAndBuild(sb, this.thumb, ')');
    }

    @Override
    public int hashCode() {
        // Starts from digitalId's hash times 31 plus loginType, so a hash of 10 with loginType 2
        // gives 312. name and profileType are folded in through hashCombine, and thumb's hash is
        // added last.
        int _boundaries_0 = this.digitalId.hashCode();
        _boundaries_0 = _boundaries_0 * 31 + this.loginType;
        _boundaries_0 = ViewInflater.hashCombine(_boundaries_0 * 31, 31, this.name);
        _boundaries_0 = ViewInflater.hashCombine(_boundaries_0, 31, this.profileType);
        return this.thumb.hashCode() + _boundaries_0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCreateRequest)) {
            return false;
        }
        ProfileCreateRequest profileCreateRequest = (ProfileCreateRequest) obj;

        // digitalId and loginType are checked first. loginType is compared with == because it is
        // an int, and the strings are compared through the null-safe Intrinsics.areEqual.
        boolean has_check_passed = Intrinsics.areEqual(this.digitalId, profileCreateRequest.digitalId) && this.loginType == profileCreateRequest.loginType;
        if (!has_check_passed) return false;

        has_check_passed = Intrinsics.areEqual(this.name, profileCreateRequest.name) && Intrinsics.areEqual(this.profileType, profileCreateRequest.profileType);
        if (!has_check_passed) return false;

        has_check_passed = Intrinsics.areEqual(this.thumb, profileCreateRequest.thumb);
        return has_check_passed;
    }
}
