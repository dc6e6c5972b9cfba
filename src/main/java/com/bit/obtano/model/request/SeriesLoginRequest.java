/*
 * Carries a series id together with the user's stored login identity and the device udid,
 * serialized by Gson.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class SeriesLoginRequest {

    /**
     * The field initializer runs before the constructor body. Every instance therefore holds 544
     * even though the constructor never assigns version.
     */
    @SerializedName("version")
    private int version = 544;

    @SerializedName("udid")
    private String udid;

    @SerializedName("platform")
    private int platform;

    @SerializedName("login_type")
    private int login_type;

    @SerializedName("facebook_id")
    private String facebook_id;

    @SerializedName("email")
    private String email;

    @SerializedName("series_id")
    private String series_id;

    /**
     * series_id is a String and is stored exactly as given.
     */
    public SeriesLoginRequest(Context context, SharedPreferences sharedPrefs, String series_id) {
        this.udid = AppUtils.getUdid(context);
        this.platform = 2;
        this.login_type = sharedPrefs.getInt("login_type", 0);
        this.facebook_id = sharedPrefs.getString("facebook_id", "");
        this.email = sharedPrefs.getString("wz_email", "");
        this.series_id = series_id;
    }

}
