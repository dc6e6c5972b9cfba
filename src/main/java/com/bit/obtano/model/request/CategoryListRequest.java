/*
 * Builds the JSON body for a category list request. Both the type and the sub-category id are
 * fixed in the constructor, so every instance asks for the same listing with only the stored
 * identity and device values differing. Gson writes each private field under its @SerializedName
 * key.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class CategoryListRequest {

    @SerializedName("type")
    private String type;
    @SerializedName("sub_cate_id")
    private String subCateId;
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
     * Missing preference keys fall back to the defaults given here, such as book_size "m".
     */
    public CategoryListRequest(Context context, SharedPreferences sharedPrefs) {
        // type "all" and sub_cate_id "84" are hardcoded strings. No argument can override them, so
        // changing them affects every request this class builds.
        this.type = "all";
        this.subCateId = "84";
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
