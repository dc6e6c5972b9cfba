/*
 * Holds one newspaper issue parsed from JSON by Gson. It is Serializable, so an instance can be
 * passed whole wherever Java serialization is used. Most members are plain accessors.
 * getPublishedAt is the only getter that replaces null. setIssueId, setIssuePrefix and setTitle
 * write through the regular setters, so each alias and its target always share one field. Several
 * numeric-looking values, such as fileSize, rateCount, rating and prize, are kept as Strings
 * exactly as received.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewspaperIssue implements Serializable {

    @SerializedName("active")
    private int active;

    @SerializedName("author")
    private String author;

    @SerializedName("file_size")
    private String fileSize;

    @SerializedName("idx")
    private int idx;

    /**
     * isBuy and isRent are int flags as sent in JSON, with no boolean view, so callers test the
     * numbers directly.
     */
    @SerializedName("is_buy")
    private int isBuy;

    @SerializedName("is_rent")
    private int isRent;

    /**
     * keyhash is stored and returned unchanged; nothing in this class reads or checks it.
     */
    @SerializedName("keyhash")
    private String keyhash;

    @SerializedName("newspaper_name")
    private String newspaperName;

    @SerializedName("newspaper_uniq_idx")
    private String newspaperUniqIdx;

    @SerializedName("photo")
    private String photo;

    @SerializedName("prefix_code")
    private String prefixCode;

    /**
     * prize is kept as text, so any numeric use needs parsing by the caller.
     */
    @SerializedName("prize")
    private String prize;

    @SerializedName("promotion")
    private int promotion;

    @SerializedName("published_at")
    private String publishedAt;

    /**
     * rateCount and rating are Strings, not numbers, so sorting them as text would order "10"
     * before "9".
     */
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

    @SerializedName("sub_cate_id")
    private int subCateId;

    @SerializedName("summary")
    private String summary;

    @SerializedName("thumb")
    private String thumb;

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsRent(int isRent) {
        this.isRent = isRent;
    }

    public void setKeyhash(String str) {
        this.keyhash = str;
    }

    public void setNewspaperName(String str) {
        this.newspaperName = str;
    }

    public void setNewspaperUniqIdx(String str) {
        this.newspaperUniqIdx = str;
    }

    public void setPhoto(String str) {
        this.photo = str;
    }

    public void setPrefixCode(String str) {
        this.prefixCode = str;
    }

    public void setPrize(String str) {
        this.prize = str;
    }

    public void setPromotion(int i) {
        this.promotion = i;
    }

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

    public void setSample(String str) {
        this.sample = str;
    }

    public void setSubCateId(int i) {
        this.subCateId = i;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }

    public int getActive() {
        return this.active;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public int getIdx() {
        return this.idx;
    }

    public int getIsBuy() {
        return this.isBuy;
    }

    public int getIsRent() {
        return this.isRent;
    }

    public String getKeyhash() {
        return this.keyhash;
    }

    public String getNewspaperName() {
        return this.newspaperName;
    }

    public String getNewspaperUniqIdx() {
        return this.newspaperUniqIdx;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPrefixCode() {
        return this.prefixCode;
    }

    public String getPrize() {
        return this.prize;
    }

    public int getPromotion() {
        return this.promotion;
    }

    public String getPublishedAt() {
        // This is the one getter that guards against null. An issue whose JSON lacks published_at
        // returns "" here, so callers can call string methods on the result without a null check.
        // The other String getters can still return null.
        String str = this.publishedAt;
        return str == null ? "" : str;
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

    public int getSubCateId() {
        return this.subCateId;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setActive(int i) {
        this.active = i;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setFileSize(String str) {
        this.fileSize = str;
    }

    public void setIdx(int i) {
        this.idx = i;
    }

    /** The issue id is the newspaper's unique index. */
    public void setIssueId(String str) {
        // No separate issue-id field exists, so getNewspaperUniqIdx afterwards returns the value
        // passed here.
        setNewspaperUniqIdx(str);
    }

    /** The issue prefix is the newspaper's prefix code. */
    public void setIssuePrefix(String str) {
        // A later call to setPrefixCode overwrites what this alias stored, because both write the
        // same field.
        setPrefixCode(str);
    }

    /** The title is the newspaper's name. */
    public void setTitle(String str) {
        // getNewspaperName returns the title set here; no separate title field exists.
        setNewspaperName(str);
    }
}
