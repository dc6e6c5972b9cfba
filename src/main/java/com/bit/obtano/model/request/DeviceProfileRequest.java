/*
 * Collects a device profile for Gson to send. Account data comes from SharedPreferences, hardware
 * data from android.os.Build, and the device identifier and carrier data from AppUtils, plus a
 * sector passed by the caller. Every value is captured once in the constructor, so a request built
 * before a preference changes keeps the earlier values.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class DeviceProfileRequest {

    @SerializedName("facebook_email")
    private String facebookEmail;

    @SerializedName("facebook_id")
    private String facebookId;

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

    @SerializedName("login_type")
    private int loginType;

    @SerializedName("platform")
    private int platform;

    @SerializedName("group_filter")
    private String groupFilter;

    @SerializedName("sector")
    private int sector;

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

    public DeviceProfileRequest(Context context, SharedPreferences myPreferences, int sector) {
        // Reads the "email" preference, not the "wz_email" key that the other request classes in
        // this package use for their email field.
        this.facebookEmail = myPreferences.getString("email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.deviceBrand = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        this.deviceSdk = Build.VERSION.SDK_INT;
        // Brand and model are joined with one space, so brand "X1" and model "M2" give "X1 M2".
        this.deviceName = deviceBrand + " " + deviceModel;
        this.loginType = myPreferences.getInt("login_type", 0);
        this.platform = 2;
        // groupFilter is sent as the JSON string "1", not as a number.
        this.groupFilter = "1";
        this.sector = sector;
        this.linked = myPreferences.getBoolean("linked",false);
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
