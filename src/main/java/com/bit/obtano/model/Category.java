/*
 * Pairs a category id with its display name, both filled by Gson from the category_id and
 * category_name keys.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * Stays 0 when the key is absent, since the field is a primitive.
     */
    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("category_name")
    private String categoryName;

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
