/*
 * Gson body that submits a phone number and a numeric operator for verification. It also carries
 * the account ids, login type and AppUtils udid, plus fixed version and platform values, all set
 * when the object is constructed.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;
import app.core.AppUtils;

public class PhoneVerifyRequest {
    /**
     * The fields are package-private and have no accessors; Gson reads them by reflection when
     * serializing.
     */
    @SerializedName("phone_number")
    String phoneNumber;
    @SerializedName("operator")
    int operator;
    @SerializedName("version")
    int version;
    @SerializedName("facebook_id")
    String facebook_id;
    @SerializedName("email")
    String email;
    @SerializedName("login_type")
    int login_type;
    @SerializedName("platform")
    int platform;
    @SerializedName("udid")
    String udid;
    @SerializedName("digital_id")
    String digital_id;

    public PhoneVerifyRequest(Context context, SharedPreferences sPref, String phoneNumber, int operator) {
        version = 544;
        facebook_id = sPref.getString("facebook_id", "");
        email = sPref.getString("wz_email", "");
        this.phoneNumber = phoneNumber;
        this.operator = operator;
        this.login_type = sPref.getInt("login_type", 0);
        this.platform = 2;
        udid = AppUtils.getUdid(context);
        // The stored refer_code is sent as digital_id, or "" when the key is absent.
        digital_id = sPref.getString("refer_code", "");
    }

}
