/*
 * Holds one cartoon issue entry as Gson maps it from JSON keys to the fields below, with a plain
 * getter and setter per field and no other logic. Unlike BookDetail, Magazine and StorybookItem it
 * does not implement Serializable.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class CartoonIssue {

    @SerializedName("active")
    private String active;

    @SerializedName("cartoon_name")
    private String cartoonName;

    @SerializedName("cartoon_name_unicode")
    private String cartoonNameUnicode;

    @SerializedName("issue_id")
    private String issueId;

    @SerializedName("item_idx")
    private String itemIdx;

    /**
     * language, order and promotion are ints and read 0 when their keys are absent; promotion is
     * an int here while BookDetail and Magazine keep it as a String, so copying it between them
     * needs a conversion.
     */
    @SerializedName("language")
    private int language;

    @SerializedName("order")
    private int order;

    /**
     * Price is kept as the text received; any arithmetic on it needs parsing first.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("promotion")
    private int promotion;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("type")
    private String type;

    public String getActive() {
        return this.active;
    }

    public String getCartoonName() {
        return this.cartoonName;
    }

    public String getCartoonNameUnicode() {
        return this.cartoonNameUnicode;
    }

    public String getIssueId() {
        return this.issueId;
    }

    public String getItemIdx() {
        return this.itemIdx;
    }

    public int getLanguage() {
        return this.language;
    }

    public int getOrder() {
        return this.order;
    }

    public String getPrice() {
        return this.price;
    }

    public int getPromotion() {
        return this.promotion;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getType() {
        return this.type;
    }

    public void setActive(String str) {
        this.active = str;
    }

    public void setCartoonName(String str) {
        this.cartoonName = str;
    }

    public void setCartoonNameUnicode(String str) {
        this.cartoonNameUnicode = str;
    }

    public void setIssueId(String str) {
        this.issueId = str;
    }

    public void setItemIdx(String str) {
        this.itemIdx = str;
    }

    public void setLanguage(int i) {
        this.language = i;
    }

    public void setOrder(int i) {
        this.order = i;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setPromotion(int i) {
        this.promotion = i;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }

    public void setType(String str) {
        this.type = str;
    }
}
