/*
 * Builds a Gson request body that identifies the current account and device. Each field carries a
 * @SerializedName key, and the constructor fills every field once: some from stored preferences,
 * some from AppUtils device lookups, and platform and version from fixed values. There are no
 * setters, so an instance holds the preference values read at construction; build a new one after
 * login data changes.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class AccountInfoRequest {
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
    @SerializedName("refer_code")
    private String referCode;

    /**
     * Missing preference keys yield the defaults given here: empty strings, 0, false, and "m" for
     * device_size.
     */
    public AccountInfoRequest(Context context, SharedPreferences pref) {
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        this.linked = pref.getBoolean("linked", false);
        this.deviceSize = pref.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
        this.referCode = pref.getString("refer_code", "");
    }
}
