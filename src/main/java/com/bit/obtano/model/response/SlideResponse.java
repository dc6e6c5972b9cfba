/*
 * Adds the "slides" list of BannerEntryAlt entries to the base message and result. A missing key
 * leaves the list null.
 */
package com.bit.obtano.model.response;

import app.model2.BannerEntryAlt;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlideResponse extends BaseResponse {
    @SerializedName("slides")
    private List<BannerEntryAlt> slides;

    public List<BannerEntryAlt> getSlides() {
        return slides;
    }

    public void setSlides(List<BannerEntryAlt> slides) {
        this.slides = slides;
    }
}
