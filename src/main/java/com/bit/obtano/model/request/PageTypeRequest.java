/*
 * Builds a request body from a caller-given page type plus the stored identity and link state. It
 * adds hardware details from android.os.Build and carrier codes from AppUtils. Gson emits each
 * private field under its @SerializedName key. All values are fixed at construction, so a change
 * in preferences or page type needs a new instance.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.core.AppUtils;
import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

public class PageTypeRequest {

    @SerializedName("page_type")
    private String pageType;

    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("email")
    private String email;

    @SerializedName("udid")
    private String udid;

    @SerializedName("login_type")
    private int loginType;

    @SerializedName("device_brand")
    private String deviceBrand;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("device_sdk")
    private int deviceSdk;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("linked")
    private boolean linked;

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
     * pageType is stored as given, with no check for null or unknown values.
     */
    public PageTypeRequest(Context context, SharedPreferences sharedPrefs, String pageType) {
        this.pageType = pageType;
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.email = sharedPrefs.getString("wz_email", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        // Brand and model must be assigned before deviceName, because the concat call reads these
        // fields. Reordering would pass their unset null values to concat.
        this.deviceBrand = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        this.deviceSdk = Build.VERSION.SDK_INT;
        this.deviceName = StringAppendHelper.concat(deviceBrand, " ", deviceModel);
        this.linked = sharedPrefs.getBoolean("linked", false);
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
