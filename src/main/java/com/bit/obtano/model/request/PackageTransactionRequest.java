/*
 * Builds a package transaction body from a package type, the user's stored identity and link
 * state, and fixed version and platform values. The three-argument constructor leaves msisdn and
 * transid null; the five-argument one also sets them. No carrier or mcc/mnc data is included.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class PackageTransactionRequest {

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

    @SerializedName("platform")
    private int platform;

    @SerializedName("package_type")
    private String packageType;

    /**
     * The phone number goes under the key "msisdn" here, while related requests use "phone_number"
     * or "phone_no".
     */
    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("transid")
    private String transid;

    /**
     * Fields not assigned here stay null, so with Gson's default settings msisdn and transid are
     * dropped from the output.
     */
    public PackageTransactionRequest(Context context, SharedPreferences myPreferences, String packageType) {
        this.packageType = packageType;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.linked = myPreferences.getBoolean("linked",false);
        this.version = 544;
        this.platform = 2;
    }

    public PackageTransactionRequest(Context context, SharedPreferences myPreferences, String packageType, String msisdn, String transid) {
        this.packageType = packageType;
        this.msisdn = msisdn;
        this.transid = transid;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.linked = myPreferences.getBoolean("linked",false);
        this.version = 544;
        this.platform = 2;
    }
}
