/*
 * Builds a paged listing body that names both an idx value, sent as "sub_magazine_id", and a
 * sub-category id, with type fixed to "all". Apart from idx it has the same fields as
 * CategoryPageRequest and fills identity, device size and carrier data the same way.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class SubCategoryPageRequest {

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

    /**
     * The Java name idx differs from the JSON key, and Gson takes the key from the annotation.
     */
    @SerializedName("sub_magazine_id")
    private String idx;

    @SerializedName("sub_cate_id")
    private String subCateId;

    @SerializedName("type")
    private String type;

    @SerializedName("page")
    private int page;

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("mcc")
    private String mcc;

    @SerializedName("mnc")
    private String mnc;

    /**
     * page is the only field this class exposes through a getter.
     */
    public int getPage() {
        return this.page;
    }

    public SubCategoryPageRequest(Context context, SharedPreferences myPreferences, String idx, String subCateId, int page) {
        this.idx = idx;
        this.subCateId = subCateId;
        this.type = "all";
        this.page = page;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.deviceSize = myPreferences.getString("book_size","m");
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
