/*
 * Gson body for a page of gift entries tied to a notification. The constructor copies the linked
 * flag, refer code and login type from preferences, and the caller picks the page through
 * setPageNumber before sending.
 */
package com.bit.obtano.model.request;

import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

public class GiftRateRequest {
    @SerializedName("page_number")
    private int page_number;
    @SerializedName("platform")
    private int platform = 2;
    @SerializedName("version")
    private int version = 544;
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("digital_id")
    private String digital_id;
    @SerializedName("login_type")
    private int login_type;
    @SerializedName("notification_id")
    private int notification_id;
    @SerializedName("gift_type")
    private String gift_type;

    public int getPageNumber() {
        return page_number;
    }

    public void setPageNumber(int page_number) {
        this.page_number = page_number;
    }

    public GiftRateRequest(SharedPreferences pref, String gift_type, int notification_id) {
        // Values are read once here, so later preference changes do not reach an existing object.
        this.linked = pref.getBoolean("linked", false);
        this.digital_id = pref.getString("refer_code", "");
        this.login_type = pref.getInt("login_type", 0);
        this.notification_id = notification_id;
        this.gift_type = gift_type;
    }

}
