/*
 * Builds an issue report body from the reported issue id and type, plus the user's stored
 * identity, link state, device size and carrier details. Both constructors fill the shared fields
 * the same way. The five-argument one also sets actionType, which the four-argument one leaves
 * null. With Gson's default settings null fields are omitted, so "action_type" appears only when
 * the longer constructor was used.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class IssueReportRequest {
    @SerializedName("email")
    private String email;

    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("udid")
    private String udid;

    @SerializedName("issue_id")
    private String issueId;

    @SerializedName("type")
    private String type;

    @SerializedName("login_type")
    private int loginType;

    @SerializedName("linked")
    private boolean linked;

    @SerializedName("action_type")
    private String actionType;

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
     * Shorter form for reports without an action type.
     */
    public IssueReportRequest(Context context, SharedPreferences myPreferences, String issueId, String type) {
        this.issueId = issueId;
        this.type = type;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        // linked defaults to false when the preference has never been stored.
        this.linked = myPreferences.getBoolean("linked",false);
        this.deviceSize = myPreferences.getString("book_size","m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }

    /**
     * Repeats the four-argument constructor's assignments instead of delegating to it, so a newly
     * added common field must be set in both constructors.
     */
    public IssueReportRequest(Context context, SharedPreferences myPreferences, String issueId, String type, String actionType) {
        this.issueId = issueId;
        this.type = type;
        this.actionType = actionType;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.linked = myPreferences.getBoolean("linked",false);
        this.deviceSize = myPreferences.getString("book_size","m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
