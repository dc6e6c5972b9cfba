/*
 * Holds one storybook record as Gson reads it from JSON, with each field filled from the key in
 * its @SerializedName annotation and left null or 0 when the key is missing. Every field has a
 * plain getter and setter; getPublishedAt turns null into an empty string and getFileName returns
 * the storybook unique index. Several values that BookDetail keeps as Strings (idx, is_buy,
 * is_rent, sale, sub_cate_id, promotion) are ints here, and both "price" and "prize" are mapped to
 * separate fields. Serializable lets a record travel with Java serialization.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StorybookItem implements Serializable {

    @SerializedName("active")
    private String active;
    @SerializedName("author")
    private String author;
    /**
     * The name comes from "storybook_name" while its unicode form keeps the "book_name_unicode"
     * key, so a response needs both spellings to fill the pair.
     */
    @SerializedName("storybook_name")
    private String bookName;
    @SerializedName("book_name_unicode")
    private String bookNameUnicode;
    @SerializedName("file_size")
    private String fileSize;
    /**
     * idx, isBuy, isRent, sale and subCateId are ints: a missing key gives 0, and Gson raises an
     * error for a value it cannot read as an int.
     */
    @SerializedName("idx")
    private int idx;
    @SerializedName("is_buy")
    private int isBuy;
    @SerializedName("is_rent")
    private int isRent;
    /**
     * issue_id and item_idx, together with language, order and type, are the same keys
     * CartoonIssue maps.
     */
    @SerializedName("issue_id")
    private String issueId;
    @SerializedName("item_idx")
    private String itemIdx;
    @SerializedName("keyhash")
    private String keyhash;
    @SerializedName("language")
    private int language;
    @SerializedName("order")
    private int order;
    @SerializedName("photo")
    private String photo;
    @SerializedName("prefix_code")
    private String prefixCode;
    /**
     * Both "price" and "prize" are read, into price and prize, and nothing here merges them; a
     * response carrying only one leaves the other null.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("prize")
    private String prize;
    @SerializedName("promotion")
    private int promotion;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("rate_count")
    private String rateCount;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rent")
    private int rent;
    @SerializedName("sale")
    private int sale;
    @SerializedName("sample")
    private String sample;
    /**
     * The storybook's own index, read by getFileName; issueId and itemIdx are separate and are not
     * used there.
     */
    @SerializedName("storybook_uniq_idx")
    private String storybookUniqIdx;
    @SerializedName("sub_cate_id")
    private int subCateId;
    @SerializedName("summary")
    private String summary;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("type")
    private String type;

    public String getSummary() {
        return summary;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public void setActive(String str) {
        this.active = str;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setBookName(String str) {
        this.bookName = str;
    }

    public void setBookNameUnicode(String str) {
        this.bookNameUnicode = str;
    }

    public void setFileSize(String str) {
        this.fileSize = str;
    }

    public void setIdx(int i) {
        this.idx = i;
    }

    public void setIsBuy(int i) {
        this.isBuy = i;
    }

    public void setIsRent(int i) {
        this.isRent = i;
    }

    public void setIssueId(String str) {
        this.issueId = str;
    }

    public void setItemIdx(String str) {
        this.itemIdx = str;
    }

    public void setKeyhash(String str) {
        this.keyhash = str;
    }

    public void setLanguage(int i) {
        this.language = i;
    }

    public void setOrder(int i) {
        this.order = i;
    }

    public void setPhoto(String str) {
        this.photo = str;
    }

    public void setPrefixCode(String str) {
        this.prefixCode = str;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setPrize(String str) {
        this.prize = str;
    }

    public void setPromotion(int i) {
        this.promotion = i;
    }

    /**
     * Accepts null; getPublishedAt then returns an empty string.
     */
    public void setPublishedAt(String str) {
        this.publishedAt = str;
    }

    public void setRateCount(String str) {
        this.rateCount = str;
    }

    public void setRating(String str) {
        this.rating = str;
    }

    public void setRent(int i) {
        this.rent = i;
    }

    public void setSale(int i) {
        this.sale = i;
    }

    public String getActive() {
        return this.active;
    }

    public void setSample(String str) {
        this.sample = str;
    }

    public String getAuthor() {
        return this.author;
    }

    /**
     * Changing the index changes getFileName, which reads this field on each call.
     */
    public void setStorybookUniqIdx(String str) {
        this.storybookUniqIdx = str;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setSubCateId(int i) {
        this.subCateId = i;
    }

    public String getBookNameUnicode() {
        return this.bookNameUnicode;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }

    public int getIdx() {
        return this.idx;
    }

    public void setType(String str) {
        this.type = str;
    }

    public int getIsBuy() {
        return this.isBuy;
    }

    public int getIsRent() {
        return this.isRent;
    }

    public String getIssueId() {
        return this.issueId;
    }

    public String getItemIdx() {
        return this.itemIdx;
    }

    public String getKeyhash() {
        return this.keyhash;
    }

    public int getLanguage() {
        return this.language;
    }

    public int getOrder() {
        return this.order;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPrefixCode() {
        return this.prefixCode;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPrize() {
        return this.prize;
    }

    public int getPromotion() {
        return this.promotion;
    }

    public String getPublishedAt() {
        // An absent or JSON-null published_at comes back as an empty string, so callers need no
        // null check.
        if (this.publishedAt == null) {
            return "";
        }
        return this.publishedAt;
    }

    public String getRateCount() {
        return this.rateCount;
    }

    public String getRating() {
        return this.rating;
    }

    public int getRent() {
        return this.rent;
    }

    public int getSale() {
        return this.sale;
    }

    public String getSample() {
        return this.sample;
    }

    public String getStorybookUniqIdx() {
        return this.storybookUniqIdx;
    }

    public int getSubCateId() {
        return this.subCateId;
    }

    /** The name the storybook's files are kept under ("<name>.zip" and its extracted folder): its unique index. */
    public String getFileName() {
        // With index "S12" the files are "S12.zip" and the folder "S12"; the result is null when
        // storybook_uniq_idx was missing.
        return getStorybookUniqIdx();
    }
}
