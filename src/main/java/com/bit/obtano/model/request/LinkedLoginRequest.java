/*
 * Packs the stored login identity, link flag, device udid and carrier codes into a body that Gson
 * serializes field by field. Every value is captured once in the constructor, and the class has no
 * setters.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class LinkedLoginRequest {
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

    public LinkedLoginRequest(Context context, SharedPreferences sharedPrefs) {
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        // login_type falls back to 0 and linked to false when absent. getInt and getBoolean throw
        // ClassCastException if these keys hold another type, so they must be stored as an int and
        // a boolean.
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.linked = sharedPrefs.getBoolean("linked", false);
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
