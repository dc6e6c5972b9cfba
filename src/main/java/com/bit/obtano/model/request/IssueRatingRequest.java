/*
 * Gson request body that sends a rating for an issue together with the account and device
 * identity. The caller supplies the issue id and rating. The constructor fills the other fields
 * from stored preferences, AppUtils device lookups and fixed platform and version values, and
 * nothing changes them afterwards.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class IssueRatingRequest {
    @SerializedName("issue_id")
    private String issueId;
    @SerializedName("rating")
    private int rating;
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
    @SerializedName("digital_id")
    private String digitalId;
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
     * Missing preference keys give empty strings, 0 or false.
     */
    public IssueRatingRequest(Context context, SharedPreferences pref, String issueId, int rating) {
        this.issueId = issueId;
        this.rating = rating;
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        this.linked = pref.getBoolean("linked", false);
        // device_size reads the book_size key and defaults to "m".
        this.deviceSize = pref.getString("book_size", "m");
        // digital_id is read from the refer_code preference key, and is an empty string when that
        // key is absent.
        this.digitalId = pref.getString("refer_code", "");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
