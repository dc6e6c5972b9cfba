/*
 * Holds one social post as Gson maps it from JSON, each field bound to the key in its
 * @SerializedName. Most fields are final; only the like and dislike counts and flags can change
 * after construction, through two parallel sets of setters that write the same four fields. The
 * copy methods and the mask-taking constructor build new instances with selected values replaced
 * or defaulted. equals and hashCode compare every field, including the mutable ones. Many getters
 * are aliases that return the same field under different names.
 */
package app.social;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Post {
    @SerializedName("content")
    private final String content;
    /**
     * Mutable: setLikeTotal and setLikeCount both write this field, and getLikeTotal, getLikeCount
     * and component10 all read it.
     */
    @SerializedName("like_count")
    private int like_count;
    /**
     * Mutable flag written by setLike and setIsLike; nothing in this class ties it to like_count
     * or to is_dislike.
     */
    @SerializedName("is_like")
    private boolean is_like;
    /**
     * Mutable in the same way as like_count: setDislikeTotal and setDislikeCount both write it.
     */
    @SerializedName("dislike_count")
    private int dislike_count;
    @SerializedName("is_dislike")
    private boolean is_dislike;
    @SerializedName("created_at")
    private final String created_at;
    @SerializedName("post_id")
    private final int post_id;
    @SerializedName("post_owner_id")
    private final int post_owner_id;
    @SerializedName("post_owner_name")
    private final String post_owner_name;
    @SerializedName("post_owner_thumb")
    private final String post_owner_thumb;
    @SerializedName("see_more")
    private final boolean see_more;
    @SerializedName("short_content")
    private final String short_content;
    @SerializedName("thumb")
    private final String thumb;
    /**
     * The only reference field the constructor leaves unchecked, so it may be null; hashCode maps
     * null to 0, and equals treats two nulls as equal.
     */
    @SerializedName("thumb_list")
    private final List<Thumb> thumb_list;
    @SerializedName("updated_at")
    private final String updated_at;
    @SerializedName("comment_webview")
    private final String comment_webview;
    @SerializedName("comment_count")
    private final int comment_count;
    @SerializedName("publish")
    private final int publish;

    /**
     * Rejects null for the eight String parameters through Intrinsics.checkNotNullParameter, which
     * throws and names the parameter; thumb_list alone may be null. Parameter order differs from
     * field order: like_count is tenth, after updated_at. That order fixes the bit positions used
     * by the mask constructor and copy$default.
     */
    public Post(String content, String created_at, int post_id, int post_owner_id, String post_owner_name, String post_owner_thumb, String thumb, List<Thumb> thumb_list, String updated_at, int like_count, boolean is_like, int dislike_count, boolean is_dislike, boolean see_more, String short_content, String comment_webview, int comment_count, int publish) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(post_owner_name, "post_owner_name");
        Intrinsics.checkNotNullParameter(post_owner_thumb, "post_owner_thumb");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        Intrinsics.checkNotNullParameter(short_content, "short_content");
        Intrinsics.checkNotNullParameter(comment_webview, "comment_webview");
        this.content = content;
        this.created_at = created_at;
        this.post_id = post_id;
        this.post_owner_id = post_owner_id;
        this.post_owner_name = post_owner_name;
        this.post_owner_thumb = post_owner_thumb;
        this.thumb = thumb;
        this.thumb_list = thumb_list;
        this.updated_at = updated_at;
        this.like_count = like_count;
        this.is_like = is_like;
        this.dislike_count = dislike_count;
        this.is_dislike = is_dislike;
        this.see_more = see_more;
        this.short_content = short_content;
        this.comment_webview = comment_webview;
        this.comment_count = comment_count;
        this.publish = publish;
    }

    // Uses default values for the arguments whose bit is set in mask.
    public Post(String content, String created_at, int post_id, int post_owner_id, String post_owner_name, String post_owner_thumb, String thumb, List thumb_list, String updated_at, int like_count, boolean is_like, int dislike_count, boolean is_dislike, boolean see_more, String short_content, String comment_webview, int comment_count, int publish, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask stands for the parameter at position k+1, and only five parameters have
        // defaults: thumb_list (128) becomes null, like_count (512) and dislike_count (2048)
        // become 0, comment_webview (32768) becomes an empty string, and publish (131072) becomes
        // 0. For example, mask 640 is 512 plus 128, giving a post with no thumb list and zero
        // likes. Bits for other parameters are ignored here, so those arguments are used as
        // passed.
        this(content, created_at, post_id, post_owner_id, post_owner_name, post_owner_thumb, thumb, (mask & 128) != 0 ? null : thumb_list, updated_at, (mask & 512) != 0 ? 0 : like_count, is_like, (mask & 2048) != 0 ? 0 : dislike_count, is_dislike, see_more, short_content, (mask & 32768) != 0 ? "" : comment_webview, comment_count, (mask & 131072) != 0 ? 0 : publish);
    }

    // Keeps this post's value for every argument whose bit is set in mask.
    public static Post copy$default(Post post, String content, String created_at, int post_id, int post_owner_id, String post_owner_name, String post_owner_thumb, String thumb, List thumb_list, String updated_at, int like_count, boolean is_like, int dislike_count, boolean is_dislike, boolean see_more, String short_content, String comment_webview, int comment_count, int publish, int mask, Object obj) {
        // Bit k keeps the value of parameter k+1 from post, for all 18 parameters; for example,
        // mask 3 keeps content and created_at and takes every other value from the arguments. The
        // result goes through copy, so a null String passed at a position whose bit is clear fails
        // the null checks there.
        return post.copy((mask & 1) != 0 ? post.content : content, (mask & 2) != 0 ? post.created_at : created_at, (mask & 4) != 0 ? post.post_id : post_id, (mask & 8) != 0 ? post.post_owner_id : post_owner_id, (mask & 16) != 0 ? post.post_owner_name : post_owner_name, (mask & 32) != 0 ? post.post_owner_thumb : post_owner_thumb, (mask & 64) != 0 ? post.thumb : thumb, (mask & 128) != 0 ? post.thumb_list : thumb_list, (mask & 256) != 0 ? post.updated_at : updated_at, (mask & 512) != 0 ? post.like_count : like_count, (mask & 1024) != 0 ? post.is_like : is_like, (mask & 2048) != 0 ? post.dislike_count : dislike_count, (mask & 4096) != 0 ? post.is_dislike : is_dislike, (mask & 8192) != 0 ? post.see_more : see_more, (mask & 16384) != 0 ? post.short_content : short_content, (mask & 32768) != 0 ? post.comment_webview : comment_webview, (mask & 65536) != 0 ? post.comment_count : comment_count, (mask & 131072) != 0 ? post.publish : publish);
    }

    public final String getContent() {
        return this.content;
    }

    // The names the screens and adapters use for the same fields.

    public final int getPostId() {
        return this.post_id;
    }

    public final String getContentValue() {
        return this.content;
    }

    public final String getShortContent() {
        return this.short_content;
    }

    public final String getPostOwnerName() {
        return this.post_owner_name;
    }

    public final String getPostOwnerThumb() {
        return this.post_owner_thumb;
    }

    /**
     * May return null, since thumb_list is not checked on construction.
     */
    public final List<Thumb> getThumbList() {
        return this.thumb_list;
    }

    public final String getUpdatedAt() {
        return this.updated_at;
    }

    public final boolean getSeeMore() {
        return this.see_more;
    }

    /**
     * Same value as getSeeMore; both read see_more.
     */
    public final boolean isSeeMore() {
        return this.see_more;
    }

    public final String getCommentWebView() {
        return this.comment_webview;
    }

    public final int getPublish() {
        return this.publish;
    }

    /**
     * getLikeTotal and getLikeCount read the same field, and the two setter pairs below also write
     * shared fields, so a change made through either name is seen under both.
     */
    public final int getLikeTotal() {
        return this.like_count;
    }

    public final void setLikeTotal(int like_count) {
        this.like_count = like_count;
    }

    /**
     * Sets only the flag and leaves like_count as it was, so a caller toggling a like must also
     * update the count with setLikeTotal or setLikeCount.
     */
    public final void setLike(boolean is_like) {
        this.is_like = is_like;
    }

    public final int getDislikeTotal() {
        return this.dislike_count;
    }

    public final void setDislikeTotal(int dislike_count) {
        this.dislike_count = dislike_count;
    }

    /**
     * Like setLike, this touches neither is_like nor either count; keeping a like and a dislike
     * from both being set is left to callers.
     */
    public final void setDislike(boolean is_dislike) {
        this.is_dislike = is_dislike;
    }

    public final int getLikeCount() {
        return this.like_count;
    }

    public final boolean isLike() {
        return this.is_like;
    }

    public final void setLikeCount(int like_count) {
        this.like_count = like_count;
    }

    public final void setIsLike(boolean is_like) {
        this.is_like = is_like;
    }

    public final int getDislikeCount() {
        return this.dislike_count;
    }

    public final boolean isDislike() {
        return this.is_dislike;
    }

    public final void setDislikeCount(int dislike_count) {
        this.dislike_count = dislike_count;
    }

    public final void setIsDislike(boolean is_dislike) {
        this.is_dislike = is_dislike;
    }

    /**
     * componentN returns fields in constructor parameter order, not declaration order: component10
     * is like_count and component18 is publish.
     */
    public final String component1() {
        return this.content;
    }

    public final int component10() {
        return this.like_count;
    }

    public final boolean component11() {
        return this.is_like;
    }

    public final int component12() {
        return this.dislike_count;
    }

    public final boolean component13() {
        return this.is_dislike;
    }

    public final boolean component14() {
        return this.see_more;
    }

    public final String component15() {
        return this.short_content;
    }

    public final String component16() {
        return this.comment_webview;
    }

    public final int component17() {
        return this.comment_count;
    }

    public final int component18() {
        return this.publish;
    }

    public final String component2() {
        return this.created_at;
    }

    public final int component3() {
        return this.post_id;
    }

    public final int component4() {
        return this.post_owner_id;
    }

    public final String component5() {
        return this.post_owner_name;
    }

    public final String component6() {
        return this.post_owner_thumb;
    }

    public final String component7() {
        return this.thumb;
    }

    public final List<Thumb> component8() {
        return this.thumb_list;
    }

    public final String component9() {
        return this.updated_at;
    }

    /**
     * Builds a new Post with the same null checks as the constructor. thumb_list is passed by
     * reference, so the copy and the caller share the same list object.
     */
    public final Post copy(String content, String created_at, int post_id, int post_owner_id, String post_owner_name, String post_owner_thumb, String thumb, List<Thumb> thumb_list, String updated_at, int like_count, boolean is_like, int dislike_count, boolean is_dislike, boolean see_more, String short_content, String comment_webview, int comment_count, int publish) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(post_owner_name, "post_owner_name");
        Intrinsics.checkNotNullParameter(post_owner_thumb, "post_owner_thumb");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        Intrinsics.checkNotNullParameter(short_content, "short_content");
        Intrinsics.checkNotNullParameter(comment_webview, "comment_webview");
        return new Post(content, created_at, post_id, post_owner_id, post_owner_name, post_owner_thumb, thumb, thumb_list, updated_at, like_count, is_like, dislike_count, is_dislike, see_more, short_content, comment_webview, comment_count, publish);
    }

    /**
     * Prints every field in constructor order, with the current values of the four mutable fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Post(content=");
        sb.append(this.content);
        sb.append(", created_at=");
        sb.append(this.created_at);
        sb.append(", post_id=");
        sb.append(this.post_id);
        sb.append(", post_owner_id=");
        sb.append(this.post_owner_id);
        sb.append(", post_owner_name=");
        sb.append(this.post_owner_name);
        sb.append(", post_owner_thumb=");
        sb.append(this.post_owner_thumb);
        sb.append(", thumb=");
        sb.append(this.thumb);
        sb.append(", thumb_list=");
        sb.append(this.thumb_list);
        sb.append(", updated_at=");
        sb.append(this.updated_at);
        sb.append(", like_count=");
        sb.append(this.like_count);
        sb.append(", is_like=");
        sb.append(this.is_like);
        sb.append(", dislike_count=");
        sb.append(this.dislike_count);
        sb.append(", is_dislike=");
        sb.append(this.is_dislike);
        sb.append(", see_more=");
        sb.append(this.see_more);
        sb.append(", short_content=");
        sb.append(this.short_content);
        sb.append(", comment_webview=");
        sb.append(this.comment_webview);
        sb.append(", comment_count=");
        sb.append(this.comment_count);
        sb.append(", publish=");
        sb.append(this.publish);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds all 18 fields in constructor order, multiplying by 31 at each step. Booleans
        // contribute 1231 or 1237, the values Boolean.hashCode uses, and a null thumb_list
        // contributes 0. Because like_count, is_like, dislike_count and is_dislike are included,
        // any setter call changes the hash, so a Post used as a HashMap key or HashSet member must
        // not be changed while it is stored.
        return ((((((((((((((((this.content.hashCode() * 31 + this.created_at.hashCode()) * 31 + this.post_id) * 31 + this.post_owner_id) * 31 + this.post_owner_name.hashCode()) * 31 + this.post_owner_thumb.hashCode()) * 31 + this.thumb.hashCode()) * 31 + (this.thumb_list == null ? 0 : this.thumb_list.hashCode())) * 31 + this.updated_at.hashCode()) * 31 + this.like_count) * 31 + (this.is_like ? 1231 : 1237)) * 31 + this.dislike_count) * 31 + (this.is_dislike ? 1231 : 1237)) * 31 + (this.see_more ? 1231 : 1237)) * 31 + this.short_content.hashCode()) * 31 + this.comment_webview.hashCode()) * 31 + this.comment_count) * 31 + this.publish;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Post)) {
            return false;
        }
        Post post = (Post) other;
        // Two posts are equal only if all 18 fields match, checked in the same order as hashCode.
        // Intrinsics.areEqual treats two nulls as equal, which matters only for thumb_list, and
        // compares the lists element by element through Thumb.equals.
        if (Intrinsics.areEqual(this.content, post.content) && Intrinsics.areEqual(this.created_at, post.created_at) && this.post_id == post.post_id && this.post_owner_id == post.post_owner_id && Intrinsics.areEqual(this.post_owner_name, post.post_owner_name) && Intrinsics.areEqual(this.post_owner_thumb, post.post_owner_thumb) && Intrinsics.areEqual(this.thumb, post.thumb) && Intrinsics.areEqual(this.thumb_list, post.thumb_list) && Intrinsics.areEqual(this.updated_at, post.updated_at) && this.like_count == post.like_count && this.is_like == post.is_like && this.dislike_count == post.dislike_count && this.is_dislike == post.is_dislike && this.see_more == post.see_more && Intrinsics.areEqual(this.short_content, post.short_content) && Intrinsics.areEqual(this.comment_webview, post.comment_webview) && this.comment_count == post.comment_count && this.publish == post.publish) {
            return true;
        }
        return false;
    }

    /**
     * A second set of alias getters follows; each returns one field under another name without
     * changing the value.
     */
    public final String getCreatedTime() {
        return this.created_at;
    }

    public final int getPostIdValue() {
        return this.post_id;
    }

    /**
     * Besides component4, the only getter for post_owner_id.
     */
    public final int getOwnerId() {
        return this.post_owner_id;
    }

    public final String getOwnerName() {
        return this.post_owner_name;
    }

    public final String getOwnerThumb() {
        return this.post_owner_thumb;
    }

    public final String getThumbUrl() {
        return this.thumb;
    }

    public final List<Thumb> getThumbs() {
        return this.thumb_list;
    }

    public final String getUpdatedTime() {
        return this.updated_at;
    }

    public final boolean getSeeMoreValue() {
        return this.see_more;
    }

    public final String getShortContentValue() {
        return this.short_content;
    }

    public final String getCommentWebviewValue() {
        return this.comment_webview;
    }

    /**
     * Besides component17, the only getter for comment_count.
     */
    public final int getCommentTotal() {
        return this.comment_count;
    }

    public final int getPublishValue() {
        return this.publish;
    }
}
