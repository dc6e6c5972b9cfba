/*
 * Builds a package information query from a package type and the user's stored identity, link
 * state and verified phone number. Unlike the package status and transaction requests, it sends no
 * platform field and no carrier or mcc/mnc data.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class PackageInfoRequest {

    @SerializedName("facebook_id")
    private String facebook_id;

    @SerializedName("email")
    private String email;

    @SerializedName("version")
    private int version;

    @SerializedName("udid")
    private String udid;

    @SerializedName("linked")
    private boolean linked;

    @SerializedName("login_type")
    private int login_type;

    @SerializedName("package_type")
    private String package_type;

    @SerializedName("phone_no")
    private String phone_no;

    public PackageInfoRequest(Context context, SharedPreferences myPreferences, String packageType) {
        this.facebook_id = myPreferences.getString("facebook_id","");
        this.email = myPreferences.getString("wz_email","");
        this.udid = AppUtils.getUdid(context);
        this.version = 544;
        this.linked = myPreferences.getBoolean("linked",false);
        this.login_type = myPreferences.getInt("login_type", 0);
        this.package_type = packageType;
        // The phone number comes from the "verified_number" preference and is empty when none was
        // saved.
        this.phone_no = myPreferences.getString("verified_number","");
    }
}
