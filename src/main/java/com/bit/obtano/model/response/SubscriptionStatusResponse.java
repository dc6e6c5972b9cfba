/*
 * Adds an expiry string and a numeric subscription status to BaseResponse. Gson fills both and
 * only getters expose them, so missing keys give null and 0.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class SubscriptionStatusResponse extends BaseResponse {
    @SerializedName("expire")    private String expireDate;

    @SerializedName("subscription_status")     private int subscriptionStatus;

    public String getExpireDate() {
        return expireDate;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
