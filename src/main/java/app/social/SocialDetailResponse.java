/*
 * Holds the reply for one post: a status, a message, two integer values named create_reactions and
 * manage_access, and the post itself as a Post. The constructor and copy require a non-null
 * message and post. copy$default fills masked arguments from the existing response. equals and
 * hashCode delegate to Post for the post, so they depend on all of its fields, including the
 * mutable like and dislike ones.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocialDetailResponse {
    @SerializedName("status")
    private final int status;
    @SerializedName("message")
    private final String message;
    @SerializedName("create_reactions")
    private final int create_reactions;
    @SerializedName("manage_access")
    private final int manage_access;
    /**
     * Required non-null by the constructor. The same Post object is shared with whoever passed it
     * in, so setters called on it are visible through getPostValue.
     */
    @SerializedName("post")
    private final Post post;

    public SocialDetailResponse(int status, String message, int create_reactions, int manage_access, Post post) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(post, "post");
        this.status = status;
        this.message = message;
        this.create_reactions = create_reactions;
        this.manage_access = manage_access;
        this.post = post;
    }

    // Keeps this response's value for every argument whose bit is set in mask.
    public static SocialDetailResponse copy$default(SocialDetailResponse socialDetailResponse, int status, String message, int create_reactions, int manage_access, Post post, int mask, Object obj) {
        // Bits: 1 is status, 2 message, 4 create_reactions, 8 manage_access and 16 post. Mask 16
        // with a null post argument keeps the current post and passes copy's check; without bit
        // 16, a null post throws there.
        if ((mask & 1) != 0) {
            status = socialDetailResponse.status;
        }
        if ((mask & 2) != 0) {
            message = socialDetailResponse.message;
        }
        String newMessage = message;
        if ((mask & 4) != 0) {
            create_reactions = socialDetailResponse.create_reactions;
        }
        int newCreateReactions = create_reactions;
        if ((mask & 8) != 0) {
            manage_access = socialDetailResponse.manage_access;
        }
        int newManageAccess = manage_access;
        if ((mask & 16) != 0) {
            post = socialDetailResponse.post;
        }
        return socialDetailResponse.copy(status, newMessage, newCreateReactions, newManageAccess, post);
    }

    public final int component1() {
        return this.status;
    }

    public final String component2() {
        return this.message;
    }

    public final int component3() {
        return this.create_reactions;
    }

    public final int component4() {
        return this.manage_access;
    }

    public final Post component5() {
        return this.post;
    }

    public final SocialDetailResponse copy(int status, String message, int create_reactions, int manage_access, Post post) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(post, "post");
        return new SocialDetailResponse(status, message, create_reactions, manage_access, post);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SocialDetailResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", create_reactions=");
        sb.append(this.create_reactions);
        sb.append(", manage_access=");
        sb.append(this.manage_access);
        sb.append(", post=");
        sb.append(this.post);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds each of the five fields in declaration order, ending with
        // post.hashCode, so a like or dislike change on the held Post changes this hash.
        return (((((((this.status * 31) + this.message.hashCode()) * 31) + this.create_reactions) * 31) + this.manage_access) * 31) + this.post.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialDetailResponse)) {
            return false;
        }
        SocialDetailResponse socialDetailResponse = (SocialDetailResponse) obj;
        // Returns false at the first field that differs; because the checks short-circuit, the
        // post, whose equals compares 18 fields, is compared last.
        if (this.status != socialDetailResponse.status || !Intrinsics.areEqual(this.message, socialDetailResponse.message) || this.create_reactions != socialDetailResponse.create_reactions || this.manage_access != socialDetailResponse.manage_access || !Intrinsics.areEqual(this.post, socialDetailResponse.post)) {
            return false;
        }
        return true;
    }

    public final int getStatusValue() {
        return this.status;
    }

    public final String getMessageValue() {
        return this.message;
    }

    public final int getCreateReactionsValue() {
        return this.create_reactions;
    }

    public final int getManageAccessValue() {
        return this.manage_access;
    }

    /**
     * Returns the stored Post object itself.
     */
    public final Post getPostValue() {
        return this.post;
    }
}
