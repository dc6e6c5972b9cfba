/*
 * Forms a ranking request body from a caller-chosen type and rank number. It adds the user's
 * stored identity, link flag, book size and carrier codes. Gson serializes the private fields by
 * reflection, so no getters are needed.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class RankRequest {
    @SerializedName("type")
    private String type;
    @SerializedName("rank")
    private int rank;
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
     * type and rank are stored without checks. Any string reaches the body as given, and so does
     * any int, including zero or a negative value. The remaining fields use the same preference
     * defaults as the other requests.
     */
    public RankRequest(Context context, SharedPreferences sharedPrefs, String type, int rank) {
        this.type = type;
        this.rank = rank;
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
