/*
 * Builds a payment body from an amount, phone number, transaction id and one-time code. The
 * constructor adds the stored identity, operator and verification status, plus carrier data from
 * AppUtils. Every value is fixed at construction, and the class has no getters or setters, so the
 * object is only read through serialization.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class PaymentRequest {

    @SerializedName("amount")
    private int amount;

    @SerializedName("phone_no")
    private String phone;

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

    @SerializedName("verify_status")
    private int verifyStatus;

    @SerializedName("operator")
    private int operator;

    @SerializedName("version")
    private int version;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("otp_code")
    private String otpCode;

    @SerializedName("transid")
    private String transId;

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("mcc")
    private String mcc;

    @SerializedName("mnc")
    private String mnc;

    /**
     * The argument order is transId then otpCode, the reverse of the order in which the fields are
     * assigned. Both are Strings, so swapping them at a call site still compiles.
     */
    public PaymentRequest(Context context, SharedPreferences myPreferences, int amount, String phone, String transId, String otpCode) {
        this.amount = amount;
        // The same phone value is written under both "phone_no" and "phone_number", so the JSON
        // carries it twice.
        this.phone = phone;
        this.phoneNumber = phone;
        this.otpCode = otpCode;
        this.transId = transId;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.linked = myPreferences.getBoolean("linked",false);
        // operator and verify_status are ints read from preferences, and both default to 0 when
        // never stored.
        this.operator = myPreferences.getInt("operator",0);
        this.verifyStatus = myPreferences.getInt("verify_status",0);
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
