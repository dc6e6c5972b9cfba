/*
 * Holds one magazine record as Gson reads it from JSON, with each field filled from the key in its
 * @SerializedName annotation and left null or 0 when the key is missing. Every field has a plain
 * getter and setter, and only getPublishedAt adds logic, returning an empty string instead of
 * null. @Keep marks the class to be kept when the Android build shrinks code, and Serializable
 * lets a record be passed with Java serialization.
 */
package com.bit.obtano.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Magazine implements Serializable {

    @SerializedName("active")
    private String active;

    @SerializedName("author")
    private String author;

    @SerializedName("file_size")
    private String fileSize;

    @SerializedName("idx")
    private String idx;

    /**
     * is_buy and is_rent are Strings here, while StorybookItem reads the same keys as ints; a
     * String field keeps the value as text, so a JSON 1 is stored as "1".
     */
    @SerializedName("is_buy")
    private String isBuy;

    @SerializedName("is_rent")
    private String isRent;

    @SerializedName("keyhash")
    private String keyhash;

    @SerializedName("magazine_name")
    private String magazineName;

    /**
     * There is no getId or getFileName alias here, so the magazine's unique index is reached only
     * through getMagazineUniqIdx.
     */
    @SerializedName("magazine_uniq_idx")
    private String magazineUniqIdx;

    @SerializedName("photo")
    private String photo;

    @SerializedName("prefix_code")
    private String prefixCode;

    /**
     * Mapped from the key "prize", as in BookDetail; a response that only has "price" leaves this
     * null.
     */
    @SerializedName("prize")
    private String price;

    @SerializedName("promotion")
    private String promotion;

    @SerializedName("published_at")
    private String publishedAt;

    @SerializedName("rate_count")
    private String rateCount;

    @SerializedName("rating")
    private String rating;

    /**
     * rent is an int that reads 0 when missing, while the separate isRent flag is a String.
     */
    @SerializedName("rent")
    private int rent;

    @SerializedName("sale")
    private String sale;

    @SerializedName("sample")
    private String sample;

    @SerializedName("sub_cate_id")
    private String subCateId;

    @SerializedName("summary")
    private String summary;

    @SerializedName("thumb")
    private String thumb;

    public String getActive() {
        return this.active;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getIdx() {
        return this.idx;
    }

    public String getIsBuy() {
        return this.isBuy;
    }

    public String getIsRent() {
        return this.isRent;
    }

    public String getKeyhash() {
        return this.keyhash;
    }

    public String getMagazineName() {
        return this.magazineName;
    }

    public String getMagazineUniqIdx() {
        return this.magazineUniqIdx;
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

    public String getPromotion() {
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

    public String getSale() {
        return this.sale;
    }

    public String getSample() {
        return this.sample;
    }

    public String getSubCateId() {
        return this.subCateId;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setActive(String str) {
        this.active = str;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setFileSize(String str) {
        this.fileSize = str;
    }

    public void setIdx(String str) {
        this.idx = str;
    }

    public void setIsBuy(String str) {
        this.isBuy = str;
    }

    public void setIsRent(String str) {
        this.isRent = str;
    }

    public void setKeyhash(String str) {
        this.keyhash = str;
    }

    public void setMagazineName(String str) {
        this.magazineName = str;
    }

    public void setMagazineUniqIdx(String str) {
        this.magazineUniqIdx = str;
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

    public void setPromotion(String str) {
        this.promotion = str;
    }

    /**
     * Storing null is allowed; getPublishedAt still reports an empty string afterward.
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

    public void setSale(String str) {
        this.sale = str;
    }

    public void setSample(String str) {
        this.sample = str;
    }

    public void setSubCateId(String str) {
        this.subCateId = str;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }
}
