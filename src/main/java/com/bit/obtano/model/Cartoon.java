/*
 * Gson model of one cartoon as the server sends it, almost entirely strings, with a single int
 * field, rent. Being Serializable lets it travel in a Bundle or Intent extra, and @Keep stops code
 * shrinking from stripping the class.
 */
package com.bit.obtano.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Cartoon implements Serializable
{

    @SerializedName("idx")
    private String idx;
    @SerializedName("cartoon_uniq_idx")
    private String cartoonUniqIdx;
    @SerializedName("sub_cate_id")
    private String subCateId;
    @SerializedName("cartoon_name")
    private String cartoonName;
    @SerializedName("cartoon_name_unicode")
    private String cartoonNameUnicode;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("summary")
    private String summary;
    /**
     * Filled from the JSON key prize; the annotation, not the field name, decides the key, so
     * getPrice and setPrice read and write that value.
     */
    @SerializedName("prize")
    private String price;
    @SerializedName("keyhash")
    private String keyhash;
    @SerializedName("author")
    private String author;
    @SerializedName("file_size")
    private String fileSize;
    /**
     * active, sample, promotion, rating, rate_count and the flags below are all kept as strings,
     * so comparing or counting them needs parsing first.
     */
    @SerializedName("active")
    private String active;
    @SerializedName("prefix_code")
    private String prefixCode;
    @SerializedName("sample")
    private String sample;
    @SerializedName("promotion")
    private String promotion;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rate_count")
    private String rateCount;
    @SerializedName("published_at")
    private String publishedAt;
    /**
     * is_buy and is_rent are strings while rent is an int; a missing rent key leaves 0, and a
     * missing string key leaves null.
     */
    @SerializedName("is_buy")
    private String isBuy;
    @SerializedName("rent")
    private int rent;

    /**
     * photo is a separate key from thumb; each getter returns only its own field.
     */
    @SerializedName("photo")
    private String photo;
    @SerializedName("is_rent")
    private String isRent;
    @SerializedName("sale")
    private String sale;

    public String getIdx() { return idx; }

    public String getCartoonUniqIdx() { return cartoonUniqIdx; }

    public String getSubCateId() { return subCateId; }

    public String getCartoonName() { return cartoonName; }

    public String getCartoonNameUnicode() { return cartoonNameUnicode; }

    public String getThumb() { return thumb; }

    public String getSummary() { return summary; }

    public String getPrice() { return price; }

    public String getKeyhash() { return keyhash; }

    public String getAuthor() { return author; }

    public String getFileSize() { return fileSize; }

    public String getActive() { return active; }

    public String getPrefixCode() { return prefixCode; }

    public String getSample() { return sample; }

    public String getPromotion() { return promotion; }

    public String getRating() { return rating; }

    public String getRateCount() { return rateCount; }

    /**
     * The only getter that substitutes a value: a null publishedAt, whether from a missing key or
     * from setPublishedAt(null), comes back as the empty string.
     */
    public String getPublishedAt() {
        return publishedAt == null ? "" : publishedAt;
    }

    public String getIsBuy() { return isBuy; }

    public int getRent() { return rent; }

    public String getPhoto() { return photo; }

    public String getIsRent() { return isRent; }

    public String getSale() { return sale; }

    public void setIdx(String idx) { this.idx = idx; }

    public void setCartoonUniqIdx(String cartoonUniqIdx) { this.cartoonUniqIdx = cartoonUniqIdx; }

    public void setSubCateId(String subCateId) { this.subCateId = subCateId; }

    public void setCartoonName(String cartoonName) { this.cartoonName = cartoonName; }

    public void setCartoonNameUnicode(String cartoonNameUnicode) { this.cartoonNameUnicode = cartoonNameUnicode; }

    public void setThumb(String thumb) { this.thumb = thumb; }

    public void setSummary(String summary) { this.summary = summary; }

    public void setPrice(String price) { this.price = price; }

    public void setKeyhash(String keyhash) { this.keyhash = keyhash; }

    public void setAuthor(String author) { this.author = author; }

    public void setFileSize(String fileSize) { this.fileSize = fileSize; }

    public void setActive(String active) { this.active = active; }

    public void setPrefixCode(String prefixCode) { this.prefixCode = prefixCode; }

    public void setSample(String sample) { this.sample = sample; }

    public void setPromotion(String promotion) { this.promotion = promotion; }

    public void setRating(String rating) { this.rating = rating; }

    public void setRateCount(String rateCount) { this.rateCount = rateCount; }

    /**
     * Stores null as given; only the getter turns it into the empty string.
     */
    public void setPublishedAt(String publishedAt) { this.publishedAt = publishedAt; }

    public void setIsBuy(String isBuy) { this.isBuy = isBuy; }

    public void setRent(int rent) { this.rent = rent; }

    public void setPhoto(String photo) { this.photo = photo; }

    public void setIsRent(String isRent) { this.isRent = isRent; }

    public void setSale(String sale) { this.sale = sale; }
}
