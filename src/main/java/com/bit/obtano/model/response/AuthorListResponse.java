/*
 * Holds a reply with an integer result code and a list of PublisherGroup entries, read from the
 * JSON keys "result" and "data". It acts as a value type: equals, hashCode and toString cover both
 * fields, copy and copy$default build altered duplicates, and the componentN and get methods
 * return the same two fields under several names.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.PublisherGroup;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AuthorListResponse {
    @SerializedName("result")
    private int result;
    @SerializedName("data")
    private List<PublisherGroup> publisherGroups;

    /**
     * Each set bit of mask swaps in the receiver's own value for the passed argument: bit 1 for
     * the result, bit 2 for the list. With mask 3 the passed i and list are ignored and an equal
     * duplicate comes back, and marker is never read.
     */
    public static AuthorListResponse copy$default(AuthorListResponse ospAuthorListResponse, int i, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            i = ospAuthorListResponse.result;
        }
        if ((mask & 2) != 0) {
            list = ospAuthorListResponse.publisherGroups;
        }
        return ospAuthorListResponse.copy(i, list);
    }

    public final int component1() {
        return this.result;
    }

    public final List<PublisherGroup> component2() {
        return this.publisherGroups;
    }

    public final AuthorListResponse copy(int result, List<PublisherGroup> publisherGroups) {
        Intrinsics.checkNotNullParameter(publisherGroups, "publisherGroups");
        return new AuthorListResponse(result, publisherGroups);
    }

	public final List<PublisherGroup> getPublisherGroupList() {
		return this.publisherGroups;
	}

    public final int getResultValue() {
        return this.result;
    }

    public final void setPublisherGroups(List<PublisherGroup> list) {
        // The list may be replaced after construction, but a null list is refused here, and the
        // check reports the parameter as <set-?>.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.publisherGroups = list;
    }

    public final void setResult(int i) {
        this.result = i;
    }

    public AuthorListResponse(int result, List<PublisherGroup> publisherGroups) {
        Intrinsics.checkNotNullParameter(publisherGroups, "publisherGroups");
        this.result = result;
        this.publisherGroups = publisherGroups;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorListResponse)) {
            return false;
        }
        AuthorListResponse ospAuthorListResponse = (AuthorListResponse) obj;
        if (result != ospAuthorListResponse.result) {
            return false;
        }
        // Intrinsics.areEqual counts two null lists as equal and otherwise uses List.equals, which
        // compares elements in order.
        if (!Intrinsics.areEqual(this.publisherGroups, ospAuthorListResponse.publisherGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.result * 31;
        // Example: result 1 with an empty list gives 1 * 31 + 1 = 32, because an empty List hashes
        // to 1.
        i += this.publisherGroups.hashCode();
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthorListResponse(result=");
        sb.append(result);
        sb.append(", publisherGroups=");
        sb.append(this.publisherGroups);
        sb.append(')');
        return sb.toString();
    }

    /** The result code under the name the author list screen reads (1 = success). */
    public final int getResultCode() {
        return this.result;
    }

    /** The publisher groups under the name the author list screen reads. */
    public final List<PublisherGroup> getAuthorGroups() {
        return this.publisherGroups;
    }
}
