/*
 * Holds one township entry mapped by Gson from JSON: its own index, a city index from the key
 * "city_idx", and its name, all Strings that stay null when absent.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class TownshipInfo {

    @SerializedName("city_idx")
    private String cityIdx;

    @SerializedName("idx")
    private String idx;

    @SerializedName("township_name")
    private String townshipName;

    public String getCityIdx() {
        return this.cityIdx;
    }

    public String getIdx() {
        return this.idx;
    }

    public String getTownshipName() {
        return this.townshipName;
    }

    public void setCityIdx(String str) {
        this.cityIdx = str;
    }

    public void setIdx(String str) {
        this.idx = str;
    }

    public void setTownshipName(String str) {
        this.townshipName = str;
    }
}
