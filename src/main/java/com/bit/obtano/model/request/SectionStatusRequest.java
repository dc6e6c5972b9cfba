/*
 * Gson request body that reports a status string for a section, along with the account and device
 * identity. The constructor sets the status and fills the identity fields from preferences,
 * AppUtils lookups and fixed values. section stays null until setSection is called, so call it
 * before the body is serialized.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class SectionStatusRequest {
    @SerializedName("section")
    private String section;
    @SerializedName("status")
    private String status;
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
    @SerializedName("version")
    private int version;
    @SerializedName("operator_name")
    private String operatorName;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("mnc")
    private String mnc;
    @SerializedName("platform")
    private int platform;
    @SerializedName("refer_code")
    private String referCode;

    /**
     * Can be called at any time before serialization; the last value set is the one sent.
     */
    public void setSection(String section) {
        this.section = section;
    }

    /**
     * refer_code and the other fields read from preferences fall back to empty strings, 0, false
     * or "m" when their keys are missing.
     */
    public SectionStatusRequest(Context context, SharedPreferences pref, String status) {
        this.status = status;
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        this.linked = pref.getBoolean("linked", false);
        this.deviceSize = pref.getString("book_size", "m");
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
        this.platform = 2;
        this.referCode = pref.getString("refer_code", "");
    }
}
