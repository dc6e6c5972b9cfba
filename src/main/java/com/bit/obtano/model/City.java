/*
 * Gson model of a city and its townships, kept through code shrinking by @Keep.
 */
package com.bit.obtano.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class City {

    /**
     * idx is a string here, unlike HomeCategory's int idx.
     */
    @SerializedName("idx")
    private String idx;

    @SerializedName("city_name")
    private String cityName;

    /**
     * Filled from the key township, in the singular; null rather than empty when the key is
     * missing.
     */
    @SerializedName("township")
    private List<TownshipInfo> townships;

    public String getIdx() {
        return idx;
    }

    public String getCityName() {
        return cityName;
    }

    public List<TownshipInfo> getTownships() {
        return townships;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTownships(List<TownshipInfo> townships) {
        this.townships = townships;
    }
}
