/*
 * Holds one magazine entry parsed by Gson from JSON, with each field tied to a key by its
 * @SerializedName annotation and wrapped in plain getters and setters. Unlike BookIssue, active
 * and item_idx are Strings here, so code that compares them must use string equality rather than
 * numeric comparison. Missing keys leave null or 0.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class MagazineItem {

    @SerializedName("active")
    private String active;

    @SerializedName("issue_id")
    private String issueId;

    @SerializedName("item_idx")
    private String itemIdx;

    @SerializedName("language")
    private int language;

    @SerializedName("magazine_name")
    private String magazineName;

    @SerializedName("order")
    private int order;

    @SerializedName("price")
    private String price;

    /**
     * promotion is a String here, while NewspaperIssue keeps its promotion as an int, so the two
     * types cannot share comparison code.
     */
    @SerializedName("promotion")
    private String promotion;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("type")
    private String type;

    /**
     * The no-argument constructor leaves all fields at their defaults until Gson or the setters
     * fill them.
     */
    public MagazineItem() {
    }

    public String getActive() {
        return this.active;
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

    public String getMagazineName() {
        return this.magazineName;
    }

    public int getOrder() {
        return this.order;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPromotion() {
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

    public void setIssueId(String str) {
        this.issueId = str;
    }

    public void setItemIdx(String str) {
        this.itemIdx = str;
    }

    public void setLanguage(int i) {
        this.language = i;
    }

    public void setMagazineName(String str) {
        this.magazineName = str;
    }

    public void setOrder(int i) {
        this.order = i;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setPromotion(String str) {
        this.promotion = str;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }

    public void setType(String str) {
        this.type = str;
    }
}
