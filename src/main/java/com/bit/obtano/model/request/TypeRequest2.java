/*
 * Builds a body with a caller-given type plus the stored identity, the device udid and carrier
 * codes. getType lets callers read back the type it was built with.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class TypeRequest2 {
    @SerializedName("type")
    private String type;

    /**
     * Returns the type string exactly as passed to the constructor, null included.
     */
    public String getType() {
        return type;
    }

    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("udid")
    private String udid;
    @SerializedName("login_type")
    private int loginType;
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
     * login_type defaults to 0, and email and facebook_id to empty strings, when those preference
     * keys are absent.
     */
    public TypeRequest2(Context context, SharedPreferences sharedPrefs, String type) {
        this.type = type;
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
