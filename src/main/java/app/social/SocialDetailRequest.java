/*
 * Pairs a post id with a profile id for a request about one post; Gson writes them under post_id
 * and profile_id. The Java field names differ from the JSON keys, so renaming a field leaves the
 * JSON unchanged, but editing an annotation changes it.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

public final class SocialDetailRequest {
    @SerializedName("post_id")
    private final int postId;
    @SerializedName("profile_id")
    private final int profileId;

    /**
     * Argument order is post id then profile id, the reverse of SocialPostStatusRequest, so
     * swapped arguments compile and go unnoticed.
     */
    public SocialDetailRequest(int postId, int profileId) {
        this.postId = postId;
        this.profileId = profileId;
    }

    // Keeps this request's value for every argument whose bit is set in mask.
    public static SocialDetailRequest copy$default(SocialDetailRequest socialDetailRequest, int postId, int profileId, int mask, Object obj) {
        // Bit 1 keeps postId and bit 2 keeps profileId; mask 3 returns an equal copy.
        if ((mask & 1) != 0) {
            postId = socialDetailRequest.postId;
        }
        if ((mask & 2) != 0) {
            profileId = socialDetailRequest.profileId;
        }
        return socialDetailRequest.copy(postId, profileId);
    }

    public final int component1() {
        return this.postId;
    }

    public final int component2() {
        return this.profileId;
    }

    public final SocialDetailRequest copy(int postId, int profileId) {
        return new SocialDetailRequest(postId, profileId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SocialDetailRequest(postId=");
        sb.append(this.postId);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // With the factor 31, field order matters: postId 1 with profileId 2 gives 33, while
        // postId 2 with profileId 1 gives 63.
        return (this.postId * 31) + this.profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialDetailRequest)) {
            return false;
        }
        SocialDetailRequest socialDetailRequest = (SocialDetailRequest) obj;
        if (this.postId == socialDetailRequest.postId && this.profileId == socialDetailRequest.profileId) {
            return true;
        }
        return false;
    }

    public final int getPostIdValue() {
        return this.postId;
    }

    public final int getProfileIdValue() {
        return this.profileId;
    }
}
