/*
 * Immutable value object holding a category id and a page number, serialized by Gson under
 * category_id and page. Equality and hashing use both ints, and toString labels the object
 * OspHomeCategoriesSeeAllRequest. The static copy helper rebuilds an instance and takes the fields
 * chosen by a bit mask from the source.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class CategoriesSeeAllRequest {
    @SerializedName("category_id")
    private final int category_id;
    @SerializedName("page")
    private final int page;

    public CategoriesSeeAllRequest(final int categoryId, final int page) {
        super();
        this.category_id = categoryId;
        this.page = page;
    }

    /**
     * Builds a fresh instance rather than changing this one, since both fields are final.
     */
    public CategoriesSeeAllRequest copy(final int categoryId, final int page) {
        return new CategoriesSeeAllRequest(categoryId, page);
    }

    public int getCategoryIdAlt() {
        return this.category_id;
    }

    public int getPageAlt() {
        return this.page;
    }

    public int getCategoryId() {
        return this.category_id;
    }

    public int getPage() {
        return this.page;
    }

    @Override
    public String toString() {
        return "OspHomeCategoriesSeeAllRequest(category_id=" + this.category_id + ", page=" + this.page + ")";
    }

    @Override
    public int hashCode() {
        // Example: category 3, page 2 hashes to 3*31+2 = 95; order matters, so category 2, page 3
        // gives 65.
        return this.category_id * 31 + this.page;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof CategoriesSeeAllRequest)) return false;
        final CategoriesSeeAllRequest that = (CategoriesSeeAllRequest) other;
        if (this.category_id != that.category_id) return false;
        if (this.page != that.page) return false;
        return true;
    }

    // Copies o, taking each field whose bit is set in mask from o instead of the given value.
    public static CategoriesSeeAllRequest copy(CategoriesSeeAllRequest o, int i1, int i2,
                                               int mask, Object junk) {
        // Example: mask 1 keeps o's category but uses i2 as the page; mask 3 returns a copy equal
        // to o.
        if ((mask & 1) != 0) {
            i1 = o.category_id;
        }
        if ((mask & 2) != 0) {
            i2 = o.page;
        }
        return o.copy(i1, i2);
    }
}
