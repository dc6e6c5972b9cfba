/*
 * Holds one sub-category parsed from JSON by Gson: its idx, two names, a description and a
 * thumbnail, each bound to a key by @SerializedName. The getters and setters read and overwrite
 * the fields directly.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class SubCategory {
    @SerializedName("description")
    private String description;
    @SerializedName("idx")
    private int idx;
    /**
     * This is kept as a separate String beside subCategoryName. Neither getter falls back to the
     * other when its own value is null.
     */
    @SerializedName("sub_category_mm_name")
    private String subCategoryMmName;
    @SerializedName("sub_category_name")
    private String subCategoryName;
    @SerializedName("thumb")
    private String thumb;

    public String getDescription() {
        return description;
    }

    public int getIdx() {
        return idx;
    }

    public String getSubCategoryMmName() {
        return subCategoryMmName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setDescription(String str) {
        description = str;
    }

    public void setIdx(int i) {
        idx = i;
    }

    public void setSubCategoryMmName(String str) {
        subCategoryMmName = str;
    }

    public void setSubCategoryName(String str) {
        subCategoryName = str;
    }

    public void setThumb(String str) {
        thumb = str;
    }
}
