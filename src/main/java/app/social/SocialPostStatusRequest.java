/*
 * Pairs a profile id with a post id for a request about one post's status; Gson writes them under
 * profile_id and post_id. Both fields are final, so copies replace values, and equals and hashCode
 * use both ints.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

public final class SocialPostStatusRequest {
    @SerializedName("profile_id")
    private final int profileId;
    @SerializedName("post_id")
    private final int postId;

    /**
     * Profile id comes first here, while SocialDetailRequest takes the post id first; both
     * parameters are ints, so the compiler cannot catch a mixed-up argument order.
     */
    public SocialPostStatusRequest(int profileId, int postId) {
        this.profileId = profileId;
        this.postId = postId;
    }

    // Keeps this request's value for every argument whose bit is set in mask.
    public static SocialPostStatusRequest copy$default(SocialPostStatusRequest socialPostStatusRequest, int profileId, int postId, int mask, Object obj) {
        // Bit 1 keeps profileId and bit 2 keeps postId.
        if ((mask & 1) != 0) {
            profileId = socialPostStatusRequest.profileId;
        }
        if ((mask & 2) != 0) {
            postId = socialPostStatusRequest.postId;
        }
        return socialPostStatusRequest.copy(profileId, postId);
    }

    public final int component1() {
        return this.profileId;
    }

    public final int component2() {
        return this.postId;
    }

    public final SocialPostStatusRequest copy(int profileId, int postId) {
        return new SocialPostStatusRequest(profileId, postId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SocialPostStatusRequest(profileId=");
        sb.append(this.profileId);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // profileId 5 with postId 7 gives 5*31+7 = 162, while swapping them gives 7*31+5 = 222, so
        // field order matters.
        return (this.profileId * 31) + this.postId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialPostStatusRequest)) {
            return false;
        }
        SocialPostStatusRequest socialPostStatusRequest = (SocialPostStatusRequest) obj;
        if (this.profileId == socialPostStatusRequest.profileId && this.postId == socialPostStatusRequest.postId) {
            return true;
        }
        return false;
    }

    public final int getProfileIdValue() {
        return this.profileId;
    }

    public final int getPostIdValue() {
        return this.postId;
    }
}
