/*
 * Sends the stored refer code together with the user's stored identity, book size and carrier
 * codes. All values come from SharedPreferences or AppUtils, so the constructor takes no
 * request-specific argument. Gson serializes the fields under their @SerializedName keys.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class ReferCodeRequest {

    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("udid")
    private String udid;
    @SerializedName("login_type")
    private int loginType;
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

    public ReferCodeRequest(Context context, SharedPreferences sharedPrefs) {
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.deviceSize = sharedPrefs.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
        // refer_code defaults to an empty string when nothing was saved under that key, so the
        // body is still built with an empty code.
        this.referCode = sharedPrefs.getString("refer_code", "");
    }
}
