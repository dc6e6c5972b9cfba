/*
 * Adds an integer "rating" to the base reply; a missing key leaves it at 0.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class RatingResponse extends BaseResponse {
    @SerializedName("rating")
    private int rating;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
