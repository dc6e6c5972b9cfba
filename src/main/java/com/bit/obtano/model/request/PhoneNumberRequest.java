/*
 * Gson request body that pairs a phone number given by the caller with the device udid from
 * AppUtils, plus fixed platform and version values of 2 and 544.
 */
package com.bit.obtano.model.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class PhoneNumberRequest {
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("platform")
    private int platform;
    @SerializedName("version")
    private int version;
    @SerializedName("udid")
    private String udid;

    public PhoneNumberRequest(Context context, String phoneNumber) {
        this.phone_number = phoneNumber;
        this.platform = 2;
        this.version = 544;
        this.udid = AppUtils.getUdid(context);
    }
}
