/*
 * Requests one page of a slider group. The group id, type, slider id and page come from the
 * caller. Identity, book size and carrier codes come from preferences and AppUtils. Gson
 * serializes the fields, and getPage returns the page back.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class SliderGroupRequest {
    @SerializedName("group_id")
    private String groupId;

    /**
     * Declared above the page field. Java allows this because field order inside a class does not
     * limit access. It returns the constructor's page unchanged.
     */
    public int getPage() {
        return page;
    }

    @SerializedName("type")
    private String type;
    @SerializedName("slider_id")
    private String sliderId;
    @SerializedName("page")
    private int page;
    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("udid")
    private String udid;
    @SerializedName("login_type")
    private int loginType;
    @SerializedName("device_size")
    private String deviceSize;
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

    /**
     * The three id-like arguments are Strings stored without checks. page has no bounds, so zero
     * or a negative value is sent as is.
     */
    public SliderGroupRequest(Context context, SharedPreferences sharedPrefs, String groupId, String type, String sliderId, int page) {
        this.groupId = groupId;
        this.type = type;
        this.sliderId = sliderId;
        this.page = page;
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.deviceSize = sharedPrefs.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
