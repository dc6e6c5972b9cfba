/*
 * Carries one page of a keyword book search as a Gson-serialized JSON body. The type is always
 * "book". The rent flag comes from the session's current page type, not from an argument. Stored
 * identity and device values are copied in at construction, and getPage reads back the page this
 * request asks for.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;
import app.core.SessionPrefs;

import com.google.gson.annotations.SerializedName;

public class BookSearchRequest {

    @SerializedName("type")
    private String type;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("rent")
    private int rent;
    @SerializedName("page")
    private int page;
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

    public BookSearchRequest(Context context, SharedPreferences sharedPrefs, SessionPrefs postRequest, String keywords, int page) {
        this.type = "book";
        this.keywords = keywords;
        // Only the exact string "rent" gives rent 2. Any other page type gives 0, including null,
        // because calling equals on the constant never throws. For example, a page type of "Rent"
        // with a capital R still yields 0.
        if ("rent".equals(postRequest.getPageType())) {
            this.rent = 2;
        } else {
            this.rent = 0;
        }
        this.page = page;
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.deviceSize = sharedPrefs.getString("book_size", "m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }

    /**
     * The only accessor. It returns the constructor's page argument unchanged.
     */
    public int getPage() {
        return page;
    }
}
