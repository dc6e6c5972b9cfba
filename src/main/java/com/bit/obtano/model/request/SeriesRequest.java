/*
 * Builds a series request body. The caller gives the series id. Identity, link flag, book size and
 * carrier codes are read at construction from SharedPreferences and AppUtils. Gson writes each
 * field under its @SerializedName key.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class SeriesRequest {
    @SerializedName("series_id")
    private String seriesId;
    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("udid")
    private String udid;
    @SerializedName("login_type")
    private int loginType;
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("device_size")
    private String deviceSize;
    @SerializedName("platform")
    private int platform;
    @SerializedName("version")
    private int version;
    @SerializedName("operator_name")
    private String operatorName;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("mnc")
    private String mnc;

    /**
     * seriesId is a String and is never parsed, so any text passes through unchanged. The
     * preference values captured here are not refreshed if the preferences change later.
     */
    public SeriesRequest(Context context, SharedPreferences sharedPrefs, String seriesId) {
        this.seriesId = seriesId;
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.linked = sharedPrefs.getBoolean("linked", false);
        this.deviceSize = sharedPrefs.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
