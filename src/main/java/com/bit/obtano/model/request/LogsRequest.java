/*
 * Gson request body that uploads a list of ReadingProgress entries along with the account and
 * device identity. The caller supplies the list. The constructor fills the identity fields from
 * stored preferences, AppUtils device lookups and fixed platform and version values. This body has
 * no linked field.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.core.AppUtils;
import app.model2.ReadingProgress;

public class LogsRequest {
    @SerializedName("logs")
    private List<ReadingProgress> logs;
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
    @SerializedName("refer_code")
    private String referCode;
    @SerializedName("operator_name")
    private String operatorName;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("mnc")
    private String mnc;

    public LogsRequest(Context context, SharedPreferences pref, List<ReadingProgress> logs) {
        // The list reference is kept as passed, not copied, so any changes the caller makes to the
        // list before serialization appear in the sent body.
        this.logs = logs;
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        this.deviceSize = pref.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.referCode = pref.getString("refer_code", "");
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
