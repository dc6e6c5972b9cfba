/*
 * Parses the "slides" JSON array into BannerEntry objects exposed as getSliders; the list is null
 * when the key is missing.
 */
package com.bit.obtano.model.response;

import app.model2.BannerEntry;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderListResponse extends BaseResponse {

    @SerializedName("slides")
    private List<BannerEntry> sliders;

    public List<BannerEntry> getSliders() {
        return sliders;
    }

    public void setSliders(List<BannerEntry> sliders) {
        this.sliders = sliders;
    }
}
