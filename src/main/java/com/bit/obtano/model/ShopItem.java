/*
 * Describes one shop item as parsed by Gson: its numeric idx, string item_id, name, diamond
 * amount, item count, series id and already_buy value. The getters and setters only store and
 * return values, and nothing derives one field from another.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class ShopItem {

    /**
     * already_buy is an int, not a boolean, and reads 0 when the key is absent.
     */
    @SerializedName("already_buy")
    private int alreadyBuy;

    @SerializedName("diamond")
    private int diamond;

    /**
     * Two identifiers coexist: idx is numeric, while item_id is a string.
     */
    @SerializedName("idx")
    private int idx;

    @SerializedName("item_count")
    private int itemCount;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("name")
    private String name;

    @SerializedName("series_id")
    private int seriesId;

    public int getAlreadyBuy() {
        return this.alreadyBuy;
    }

    public int getDiamond() {
        return this.diamond;
    }

    public int getIdx() {
        return this.idx;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    public int getSeriesId() {
        return this.seriesId;
    }

    public void setAlreadyBuy(int alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
