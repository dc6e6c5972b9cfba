/*
 * Carries the four integers sent to ask for a page of posts, which Gson writes under the
 * snake_case keys in the annotations. All fields are final, so a changed request, such as one for
 * the next page, is made with copy or copy$default rather than by mutation. equals and hashCode
 * compare all four values, so two requests with the same ids and page are interchangeable.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

public final class PostListRequest {
    @SerializedName("profile_id")
    private final int profile_id;
    @SerializedName("author_profile_id")
    private final int author_profile_id;
    @SerializedName("author_id")
    private final int author_id;
    @SerializedName("page")
    private final int page;

    public PostListRequest(int profile_id, int author_profile_id, int author_id, int page) {
        this.profile_id = profile_id;
        this.author_profile_id = author_profile_id;
        this.author_id = author_id;
        this.page = page;
    }

    // Keeps this request's value for every argument whose bit is set in mask.
    public static PostListRequest copy$default(PostListRequest postListRequest, int profile_id, int author_profile_id, int author_id, int page, int mask, Object obj) {
        // Bits follow parameter order: 1 is profile_id, 2 is author_profile_id, 4 is author_id and
        // 8 is page. To ask for another page, mask 7 keeps the three ids and takes page from the
        // argument; passing page 3 gives a request that differs from the original only in page.
        if ((mask & 1) != 0) {
            profile_id = postListRequest.profile_id;
        }
        if ((mask & 2) != 0) {
            author_profile_id = postListRequest.author_profile_id;
        }
        if ((mask & 4) != 0) {
            author_id = postListRequest.author_id;
        }
        if ((mask & 8) != 0) {
            page = postListRequest.page;
        }
        return postListRequest.copy(profile_id, author_profile_id, author_id, page);
    }

    public final int component1() {
        return this.profile_id;
    }

    public final int component2() {
        return this.author_profile_id;
    }

    public final int component3() {
        return this.author_id;
    }

    public final int component4() {
        return this.page;
    }

    /**
     * No checks are made: any int is accepted, including a zero or negative page.
     */
    public final PostListRequest copy(int profile_id, int author_profile_id, int author_id, int page) {
        return new PostListRequest(profile_id, author_profile_id, author_id, page);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostListRequest(profile_id=");
        sb.append(this.profile_id);
        sb.append(", author_profile_id=");
        sb.append(this.author_profile_id);
        sb.append(", author_id=");
        sb.append(this.author_id);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds each of the four fields in declaration order; int overflow
        // wraps silently and only changes the hash value.
        return (((((this.profile_id * 31) + this.author_profile_id) * 31) + this.author_id) * 31) + this.page;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostListRequest)) {
            return false;
        }
        PostListRequest postListRequest = (PostListRequest) obj;
        if (this.profile_id == postListRequest.profile_id && this.author_profile_id == postListRequest.author_profile_id && this.author_id == postListRequest.author_id && this.page == postListRequest.page) {
            return true;
        }
        return false;
    }

    public final int getProfileIdValue() {
        return this.profile_id;
    }

    public final int getAuthorProfileIdValue() {
        return this.author_profile_id;
    }

    public final int getAuthorIdValue() {
        return this.author_id;
    }

    public final int getPageNumber() {
        return this.page;
    }
}
