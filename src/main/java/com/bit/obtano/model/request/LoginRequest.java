/*
 * Builds a login body from the caller's email and password, with device details from
 * android.os.Build and the device identifier and carrier data from AppUtils. Unlike most requests
 * in this package it reads no SharedPreferences. Platform and version are fixed constants.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class LoginRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("udid")
    private String udid;

    @SerializedName("device_brand")
    private String deviceBrand;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("device_sdk")
    private int deviceSdk;

    @SerializedName("device_name")
    private String deviceName;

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

    public LoginRequest(Context context, String email, String password) {
        this.email = email;
        // The password is stored exactly as passed in and written by Gson under the key
        // "password".
        this.password = password;
        this.udid = AppUtils.getUdid(context);
        this.deviceBrand = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        this.deviceSdk = Build.VERSION.SDK_INT;
        // deviceName is brand and model joined by a single space.
        this.deviceName = deviceBrand + " " + deviceModel;
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
