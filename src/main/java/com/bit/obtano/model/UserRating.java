/*
 * Holds a rating value and the number of users behind it, from the user_rating and rate_user_count
 * keys.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class UserRating {

    /**
     * Both fields are ints, so a missing key reads as 0 and the rating carries no fraction.
     */
    @SerializedName("rate_user_count")
    private int rateUserCount;

    @SerializedName("user_rating")
    private int userRating;

    public int getRateUserCount() {
        return this.rateUserCount;
    }

    public int getUserRating() {
        return this.userRating;
    }

    public void setRateUserCount(int rateUserCount) {
        this.rateUserCount = rateUserCount;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    /** The number of users who rated, as the issue screen reads it. */
    public int getRatedCount() {
        return this.rateUserCount;
    }
}
