/*
 * Holds one gift entry parsed from JSON by Gson, with each field named after its JSON key. It
 * implements Serializable, so a whole instance can be passed wherever Java serialization is used.
 * There are no setters, so fields change only through deserialization. getPromotionId and
 * getPromotionType are aliases that return gift_type and idx, so any change to either field also
 * changes what the alias reports.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftItem implements Serializable {

    @SerializedName("amount")
    private String amount;

    @SerializedName("body")
    private String body;

    /**
     * claimed is kept as the int sent in JSON, and no getter turns it into a boolean, so callers
     * compare the number themselves.
     */
    @SerializedName("claimed")
    private int claimed;

    /**
     * The tick value is stored as an int; getClaimedTimetick returns it unchanged, with no
     * conversion to a date or time.
     */
    @SerializedName("claimed_timetick")
    private int claimed_timetick;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("digital_id")
    private String digital_id;

    @SerializedName("gift_type")
    private String gift_type;

    @SerializedName("idx")
    private int idx;

    @SerializedName("image")
    private String image;

    @SerializedName("login_type")
    private int login_type;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("updated_at")
    private String updated_at;

    public String getAmount() {
        return this.amount;
    }

    public String getBody() {
        return this.body;
    }

    public int getClaimed() {
        return this.claimed;
    }

    public int getClaimedTimetick() {
        return this.claimed_timetick;
    }

    public String getCreatedAt() {
        return this.created_at;
    }

    public String getDigitalId() {
        return this.digital_id;
    }

    public String getGiftType() {
        return this.gift_type;
    }

    public int getIdx() {
        return this.idx;
    }

    public String getImage() {
        return this.image;
    }

    public int getLoginType() {
        return this.login_type;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdatedAt() {
        return this.updated_at;
    }

    // Names the gift claim reads: GiftRateRequest takes the gift type and the item's idx.
    public String getPromotionId() {
        return gift_type;
    }

    public int getPromotionType() {
        return idx;
    }
}
