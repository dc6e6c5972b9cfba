/*
 * Wraps a single page number that Gson writes under the key "page". Because the field is final,
 * copy and copy$default return new instances rather than changing this one, and equals and
 * hashCode depend only on page.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class CategoriesRequest {

    @SerializedName("page")
    private final int page;

    public final int component1() {
        return this.page;
    }

    // A set bit 1 in mask keeps the receiver's page.
    public static CategoriesRequest copy$default(CategoriesRequest receiver, int page, int mask, Object marker) {
        if ((mask & 1) != 0) {
            page = receiver.page;
        }

        return receiver.copy(page);
    }

    public final CategoriesRequest copy(int page) {
        return new CategoriesRequest(page);
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public String toString() {
        return "OspCategoriesRequest(page=" + this.page + ')';
    }

    public CategoriesRequest(int page) {
        this.page = page;
    }

    @Override
    public int hashCode() {
        // The page value itself is the hash, which stays consistent with equals comparing only
        // page; for example, page 3 hashes to 3.
        return this.page;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof CategoriesRequest)) {
            return false;
        } else {
            CategoriesRequest other = (CategoriesRequest) that;
            return this.page == other.page;
        }
    }
}
