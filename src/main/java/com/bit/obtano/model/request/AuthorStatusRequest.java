/*
 * Holds the JSON body for a request about one author's status. The constructor fills every field
 * once and nothing changes it afterwards. Gson reads the private fields by reflection and writes
 * each one under its @SerializedName key. The caller supplies only the author id and the status
 * string. Identity and link values come from SharedPreferences, and the udid and carrier values
 * come from AppUtils.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class AuthorStatusRequest {
    @SerializedName("author_id")
    private int authorId;
    @SerializedName("status")
    private String status;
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

    /**
     * Every preference read has a default, so with nothing stored the body still has empty email
     * and facebook_id, login_type 0, linked false and device_size "m".
     */
    public AuthorStatusRequest(Context context, SharedPreferences sharedPrefs, int authorId, String status) {
        this.authorId = authorId;
        this.status = status;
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
