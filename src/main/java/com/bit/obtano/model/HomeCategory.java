/*
 * Gson model of a home screen category: an int id, a name, a color code string and the items
 * listed under it.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCategory {

    /**
     * An int, so a missing idx key reads as 0.
     */
    @SerializedName("idx")
    private int idx;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Kept as the raw string; nothing here parses it as a color.
     */
    @SerializedName("category_color_code")
    private String categoryColorCode;
    /**
     * Null rather than empty when category_items is absent.
     */
    @SerializedName("category_items")
    private List<CategoryItem> categoryItems;

    public int getIdx() {
        return idx;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryColorCode() {
        return categoryColorCode;
    }

    public List<CategoryItem> getCategoryItems() {
        return categoryItems;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryColorCode(String categoryColorCode) {
        this.categoryColorCode = categoryColorCode;
    }

    public void setCategoryItems(List<CategoryItem> categoryItems) {
        this.categoryItems = categoryItems;
    }
}
