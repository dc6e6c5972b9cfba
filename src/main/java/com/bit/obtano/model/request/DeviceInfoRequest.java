/*
 * Builds the JSON body that reports device details: the refer code and login type come from
 * preferences, the udid comes from AppUtils.getUdid, and version_code is the fixed 544.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;
import app.core.AppUtils;

public class DeviceInfoRequest {
    @SerializedName("digital_id")
    private String digital_id;
    @SerializedName("login_type")
    private int login_type;
    @SerializedName("udid")
    private String udid;
    @SerializedName("version_code")
    private int version_code;

    public DeviceInfoRequest(Context ctx, SharedPreferences pref) {
        // The stored "refer_code" is sent as digital_id; absent keys give "" and 0.
        this.digital_id = pref.getString("refer_code", "");
        this.login_type = pref.getInt("login_type", 0);
        this.udid = AppUtils.getUdid(ctx);
        this.version_code = 544;
    }


}
