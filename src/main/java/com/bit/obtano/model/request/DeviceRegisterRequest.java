/*
 * Assembles the registration body for a device. The caller passes the email, password, city and
 * township. Everything else comes from android.os.Build and AppUtils, so no SharedPreferences are
 * read. Gson writes the fields by reflection under their @SerializedName keys.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.os.Build;

import app.core.AppUtils;
import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

public class DeviceRegisterRequest {

    @SerializedName("udid")
    private String udid;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("city")
    private String city;
    @SerializedName("township")
    private String township;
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

    public DeviceRegisterRequest(Context context, String email, String password, String city, String township) {
        this.udid = AppUtils.getUdid(context);
        this.email = email;
        this.password = password;
        this.city = city;
        this.township = township;
        // Brand and model are set first because deviceName below is joined from these fields.
        // SDK_INT is the device's API level as an int.
        this.deviceBrand = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        this.deviceSdk = Build.VERSION.SDK_INT;
        // Joins brand and model with one space; brand "B" and model "M1" give "B M1". It reads the
        // fields set above, so it must stay after them.
        this.deviceName = StringAppendHelper.concat(deviceBrand, " ", deviceModel);
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
