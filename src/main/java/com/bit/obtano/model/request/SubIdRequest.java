/*
 * Gson request body that carries the account and device identity with a sub_id field. The
 * constructor reads email, facebook_id, login_type and linked from preferences and udid from
 * AppUtils. It sets version to 544 and sub_id to an empty string, and there are no setters to
 * change them afterwards.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class SubIdRequest {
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
    @SerializedName("sub_id")
    private String subId;
    @SerializedName("version")
    private int version;

    public SubIdRequest(Context context, SharedPreferences pref) {
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        this.linked = pref.getBoolean("linked", false);
        this.subId = "";
        this.version = 544;
    }
}
