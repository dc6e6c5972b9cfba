/*
 * Carries the user's stored identity, link state and device udid as a Gson-serialized body. It
 * sends no carrier or device-size data, so the Context is used only for AppUtils.getUdid.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class LinkStatusRequest {
    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("udid")
    private String udid;
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("login_type")
    private int loginType;
    @SerializedName("platform")
    private int platform;
    @SerializedName("version")
    private int version;

    public LinkStatusRequest(Context context, SharedPreferences sharedPrefs) {
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        // An unset linked key is sent as false.
        this.linked = sharedPrefs.getBoolean("linked", false);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.platform = 2;
        this.version = 544;
    }
}
