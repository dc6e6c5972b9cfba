/*
 * Gson model of one item inside a home category; all six fields are strings keyed by their
 * annotations.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class CategoryItem {

    /**
     * Filled from the key series_home_category_id; the field and its accessors drop the
     * series_home prefix.
     */
    @SerializedName("series_home_category_id")
    private String categoryId;

    @SerializedName("item_id")
    private String itemId;

    /**
     * item_type is kept as a raw string; this class does not check it against any fixed set of
     * values.
     */
    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_title")
    private String itemTitle;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * item_title_uni is read separately from item_title; neither is derived from the other.
     */
    @SerializedName("item_title_uni")
    private String itemTitleUni;


    public String getCategoryId() {
        return categoryId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getItemTitleUni() {
        return itemTitleUni;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setItemTitleUni(String itemTitleUni) {
        this.itemTitleUni = itemTitleUni;
    }
}
