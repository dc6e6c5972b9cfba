/*
 * Gson body for asking about issue types under a given type string. Both constructors fill the
 * same account, device and carrier fields from preferences and AppUtils, and they differ only in
 * whether issue_type is set. subCateId is always "1", platform 2 and version 544, so callers
 * choose only the type and, optionally, the issueType.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;
import app.core.AppUtils;

public class IssueTypeRequest {
    @SerializedName("type")
    private String type;

    /**
     * The only accessor; it returns the type passed to the constructor.
     */
    public String getType() {
        return type;
    }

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
    @SerializedName("issue_type")
    private String issueType;


    /**
     * Leaves issueType null, so the issue_type field carries no value.
     */
    public IssueTypeRequest(Context context, SharedPreferences pref, String type) {
        this.type = type;
        this.subCateId = "1";
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        // device_size comes from "book_size" and is "m" when that key is missing.
        this.deviceSize = pref.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }

    /**
     * Same as the three-argument constructor, plus issueType. Neither constructor calls the other,
     * so a change to the shared field setup has to be made in both.
     */
    public IssueTypeRequest(Context context, SharedPreferences pref, String type, String issueType) {
        this.type = type;
        this.subCateId = "1";
        this.issueType = issueType;
        this.email = pref.getString("wz_email", "");
        this.facebookId = pref.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = pref.getInt("login_type", 0);
        this.deviceSize = pref.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
