/*
 * Holds a page of posts as Gson reads it from a list response: a status code, a message, the
 * posts, two integer values named create_post and create_reactions, and the page number. message
 * and post_list must be non-null when built through the constructor or copy. copy$default fills
 * each masked argument from the existing response before passing all six to copy. equals and
 * hashCode cover every field, including each Post in the list.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PostListResponse {
    @SerializedName("status")
    private final int status;
    @SerializedName("message")
    private final String message;
    /**
     * Must not be null when built through the constructor, but an empty list passes the check.
     * hashCode and equals walk every Post, so their cost grows with the size of the page.
     */
    @SerializedName("post_list")
    private final List<Post> post_list;
    @SerializedName("create_post")
    private final int create_post;
    @SerializedName("create_reactions")
    private final int create_reactions;
    @SerializedName("page")
    private final int page;

    /**
     * Throws from checkNotNullParameter if message or post_list is null. The list is stored as
     * given, so later changes the caller makes to it show through getPostListValue.
     */
    public PostListResponse(int status, String message, List<Post> post_list, int create_post, int create_reactions, int page) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(post_list, "post_list");
        this.status = status;
        this.message = message;
        this.post_list = post_list;
        this.create_post = create_post;
        this.create_reactions = create_reactions;
        this.page = page;
    }

    // Keeps this response's value for every argument whose bit is set in mask.
    public static PostListResponse copy$default(PostListResponse postListResponse, int status, String message, List post_list, int create_post, int create_reactions, int page, int mask, Object obj) {
        // Bits: 1 is status, 2 message, 4 post_list, 8 create_post, 16 create_reactions and 32
        // page. Each masked argument is replaced by this response's value before copy runs. So a
        // null message passed with bit 2 set is replaced, while the same null with bit 2 clear
        // fails copy's check.
        if ((mask & 1) != 0) {
            status = postListResponse.status;
        }
        if ((mask & 2) != 0) {
            message = postListResponse.message;
        }
        String newMessage = message;
        if ((mask & 4) != 0) {
            post_list = postListResponse.post_list;
        }
        List<Post> newPostList = post_list;
        if ((mask & 8) != 0) {
            create_post = postListResponse.create_post;
        }
        int newCreatePost = create_post;
        if ((mask & 16) != 0) {
            create_reactions = postListResponse.create_reactions;
        }
        int newCreateReactions = create_reactions;
        if ((mask & 32) != 0) {
            page = postListResponse.page;
        }
        return postListResponse.copy(status, newMessage, newPostList, newCreatePost, newCreateReactions, page);
    }

    public final int component1() {
        return this.status;
    }

    public final String component2() {
        return this.message;
    }

    public final List<Post> component3() {
        return this.post_list;
    }

    public final int component4() {
        return this.create_post;
    }

    public final int component5() {
        return this.create_reactions;
    }

    public final int component6() {
        return this.page;
    }

    public final PostListResponse copy(int status, String message, List<Post> post_list, int create_post, int create_reactions, int page) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(post_list, "post_list");
        return new PostListResponse(status, message, post_list, create_post, create_reactions, page);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostListResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", post_list=");
        sb.append(this.post_list);
        sb.append(", create_post=");
        sb.append(this.create_post);
        sb.append(", create_reactions=");
        sb.append(this.create_reactions);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds each of the six fields in declaration order.
        // post_list.hashCode combines the hashCode of each Post, so changing a like count on a
        // listed post changes this response's hash.
        return (((((((((this.status * 31) + this.message.hashCode()) * 31) + this.post_list.hashCode()) * 31) + this.create_post) * 31) + this.create_reactions) * 31) + this.page;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostListResponse)) {
            return false;
        }
        PostListResponse postListResponse = (PostListResponse) obj;
        if (this.status == postListResponse.status && Intrinsics.areEqual(this.message, postListResponse.message) && Intrinsics.areEqual(this.post_list, postListResponse.post_list) && this.create_post == postListResponse.create_post && this.create_reactions == postListResponse.create_reactions && this.page == postListResponse.page) {
            return true;
        }
        return false;
    }

    public final int getStatusValue() {
        return this.status;
    }

    public final String getMessageValue() {
        return this.message;
    }

    public final List<Post> getPostListValue() {
        return this.post_list;
    }

    public final int getCreatePostValue() {
        return this.create_post;
    }

    public final int getCreateReactionsValue() {
        return this.create_reactions;
    }

    public final int getPageValue() {
        return this.page;
    }
}
