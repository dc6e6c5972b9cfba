/*
 * Immutable request body of a page number and a category id, serialized by Gson under page and
 * category_id. Equality and hashing use both ints, and the static copy takes the fields chosen by
 * mask bits from the source. Page comes first, the reverse of CategoriesSeeAllRequest, so watch
 * the argument order.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public final class SeriesByCategoryRequest {
    @SerializedName("page")
    private final int page;
    @SerializedName("category_id")
    private final int category_id;

    /**
     * Both values are ints, so swapping page and categoryId compiles without warning.
     */
    public SeriesByCategoryRequest(final int page, final int categoryId) {
        super();
        this.page = page;
        this.category_id = categoryId;
    }

    public SeriesByCategoryRequest copy(final int page, final int categoryId) {
        return new SeriesByCategoryRequest(page, categoryId);
    }

    public int getPageAlt() {
        return this.page;
    }

    public int getCategoryIdAlt() {
        return this.category_id;
    }

    public int getCategoryId() {
        return this.category_id;
    }

    public int getPage() {
        return this.page;
    }

    @Override
    public String toString() {
        return "OspSeriesByCategoryRequest(page=" + this.page + ", category_id=" + this.category_id + ")";
    }

    @Override
    public int hashCode() {
        // Example: page 1 with category 5 hashes to 1*31+5 = 36.
        return this.page * 31 + this.category_id;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof SeriesByCategoryRequest)) return false;
        final SeriesByCategoryRequest that = (SeriesByCategoryRequest) other;
        if (this.page != that.page) return false;
        if (this.category_id != that.category_id) return false;
        return true;
    }

    // Copies o, taking each field whose bit is set in mask from o instead of the given value.
    public static SeriesByCategoryRequest copy(SeriesByCategoryRequest o, int i1, int i2, int mask,
                                               Object junk) {
        // Bit 1 keeps o's page and bit 2 keeps its category id; mask 3 copies o unchanged.
        if ((mask & 1) != 0) {
            i1 = o.page;
        }
        if ((mask & 2) != 0) {
            i2 = o.category_id;
        }
        return o.copy(i1, i2);
    }
}
