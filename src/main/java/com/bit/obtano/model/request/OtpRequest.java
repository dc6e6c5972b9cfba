/*
 * Builds a body for submitting a one-time code. The caller passes the code, the login transaction
 * id and the phone number. The constructor adds the device identifier and fixed platform and
 * version values. Field names match the JSON keys directly.
 */
package com.bit.obtano.model.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class OtpRequest {

    @SerializedName("platform")
    private int platform;

    @SerializedName("version")
    private int version;

    @SerializedName("otp_code")
    private String otp_code;

    @SerializedName("login_request_trans_id")
    private String login_request_trans_id;

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("udid")
    private String udid;

    public OtpRequest(Context context, String otp_code, String login_request_trans_id, String phone_number) {
        this.otp_code = otp_code;
        this.login_request_trans_id = login_request_trans_id;
        this.phone_number = phone_number;
        this.platform = 2;
        this.version = 544;
        this.udid = AppUtils.getUdid(context);
    }
}
