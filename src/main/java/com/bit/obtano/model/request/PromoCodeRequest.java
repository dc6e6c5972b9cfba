/*
 * Gson request body that submits a promo code with the account and device identity. The caller
 * supplies the code. The constructor fills the other fields from stored preferences, AppUtils
 * device lookups and a fixed version of 544; this body has no platform or device_size field.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class PromoCodeRequest {
    @SerializedName("promo_code")
    private String promoCode;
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
    @SerializedName("version")
    private int version;
    @SerializedName("operator_name")
    private String operatorName;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("mnc")
    private String mnc;

    /**
     * Missing preference keys give an empty email and facebook_id, login_type 0 and linked false.
     */
    public PromoCodeRequest(Context context, SharedPreferences pref, String promoCode) {
        this.promoCode = promoCode;
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        this.linked = pref.getBoolean("linked", false);
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
