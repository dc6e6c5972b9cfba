/*
 * Parses the "slides" JSON array into BannerEntryLegacy objects; SliderListResponse reads the same
 * key into BannerEntry instead.
 */
package com.bit.obtano.model.response;

import app.model2.BannerEntryLegacy;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlideListResponse extends BaseResponse {

    @SerializedName("slides")
    private List<BannerEntryLegacy> slides;

    public List<BannerEntryLegacy> getSlides() {
        return slides;
    }

    public void setSlides(List<BannerEntryLegacy> slides) {
        this.slides = slides;
    }
}
