/*
 * Builds a body that reports a package status for a phone number, combining caller values with the
 * stored identity and carrier data from AppUtils. The five-argument constructor leaves otpCode and
 * transId null, while the seven-argument one also fills them. One class therefore covers requests
 * both with and without "otp_code" and "transid". The two constructors repeat the shared
 * assignments rather than chaining, so a new common field must be set in each.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class PackageStatusRequest {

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

    @SerializedName("package_type")
    private String packageType;

    @SerializedName("platform")
    private int platform;

    @SerializedName("linked")
    private boolean linked;

    @SerializedName("version")
    private int version;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("mcc")
    private String mcc;

    @SerializedName("mnc")
    private String mnc;

    @SerializedName("otp_code")
    private String otpCode;

    /**
     * Serialized as "transid", without the underscore used by other keys such as "otp_code".
     */
    @SerializedName("transid")
    private String transId;

    /**
     * With Gson's default settings, the otp_code and transid fields that this constructor leaves
     * null are omitted from the JSON.
     */
    public PackageStatusRequest(Context context, SharedPreferences myPreferences, String status, String packageType, String phoneNumber) {
        this.status = status;
        this.packageType = packageType;
        this.phoneNumber = phoneNumber;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.platform = 2;
        this.linked = myPreferences.getBoolean("linked",false);
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }

    /**
     * Identical to the five-argument constructor except that it also stores the one-time code and
     * transaction id.
     */
    public PackageStatusRequest(Context context, SharedPreferences myPreferences, String status, String packageType, String phoneNumber, String otpCode, String transId) {
        this.status = status;
        this.packageType = packageType;
        this.phoneNumber = phoneNumber;
        this.otpCode = otpCode;
        this.transId = transId;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.platform = 2;
        this.linked = myPreferences.getBoolean("linked",false);
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
