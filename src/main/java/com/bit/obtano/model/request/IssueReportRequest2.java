/*
 * Gson body for reporting an issue. The caller supplies the issue id, type, screen and label, and
 * the constructor fills in the rest from preferences, from the AppUtils device and carrier
 * lookups, and from fixed platform and version values. Every value is captured once at
 * construction and there are no setters, so a new instance is needed to pick up changed
 * preferences.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;
import app.core.AppUtils;

public class IssueReportRequest2 {
    @SerializedName("issue_id")
    private String issueId;
    @SerializedName("type")
    private String type;
    @SerializedName("from_screen")
    private String fromScreen;
    @SerializedName("label")
    private String label;
    @SerializedName("digital_id")
    private String digitalId;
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
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("version")
    private int version;
    @SerializedName("operator_name")
    private String operatorName;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("mnc")
    private String mnc;

    public IssueReportRequest2(Context context, SharedPreferences pref, String issueId, String type, String fromScreen, String label) {
        this.issueId = issueId;
        this.type = type;
        this.fromScreen = fromScreen;
        this.label = label;
        // The stored "refer_code" goes out as digital_id; each preference read falls back to its
        // default ("", 0 or false) when the key is absent.
        this.digitalId = pref.getString("refer_code", "");
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        // device_size comes from the "book_size" preference and is "m" when that key is unset.
        this.deviceSize = pref.getString("book_size", "m");
        this.platform = 2;
        this.linked = pref.getBoolean("linked", false);
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
