/*
 * Asks for the content of one sub-category filtered by type. It derives a rent flag from that type
 * and adds the stored identity, link flag, book size and carrier codes. Gson serializes the
 * fields, and getSubCateId exposes the id passed in.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class SubCateRentRequest {
    @SerializedName("sub_cate_id")
    private int subCateId;

    /**
     * Returns the int sub-category id given to the constructor.
     */
    public int getSubCateId() {
        return subCateId;
    }

    @SerializedName("type")
    private String type;
    @SerializedName("rent")
    private int rent;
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

    public SubCateRentRequest(Context context, SharedPreferences sharedPrefs, int subCateId, String type) {
        this.subCateId = subCateId;
        this.type = type;
        // type is sent twice: once as is, and once as the derived rent value. Exactly "rent" gives
        // 2, and anything else gives 0, null included. For example, type "buy" gives rent 0 while
        // type stays "buy".
        if ("rent".equals(type)) {
            this.rent = 2;
        } else {
            this.rent = 0;
        }
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.linked = sharedPrefs.getBoolean("linked", false);
        this.deviceSize = sharedPrefs.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
