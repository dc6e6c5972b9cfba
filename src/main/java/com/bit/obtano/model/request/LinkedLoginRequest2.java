/*
 * Gson body carrying the account identity for a linked login: the linked flag, the refer code as
 * digital_id, the login type, the email and the Facebook id. All of these are read from
 * preferences at construction, and platform and version are fixed values.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

public class LinkedLoginRequest2 {
    @SerializedName("platform")
    private int platform = 2;
    @SerializedName("version")
    private int version = 544;
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("digital_id")
    private String digital_id;
    @SerializedName("login_type")
    private int login_type;
    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebook_id;

    public LinkedLoginRequest2(Context ctx, SharedPreferences pref) {
        this.linked = pref.getBoolean("linked", false);
        this.digital_id = pref.getString("refer_code", "");
        this.login_type = pref.getInt("login_type", 0);
        // The email is stored under "wz_email"; an absent key sends an empty string.
        this.email = pref.getString("wz_email", "");
        this.facebook_id = pref.getString("facebook_id", "");
    }

}
