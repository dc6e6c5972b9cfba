/*
 * Forms the JSON body for a request about one character, identified by the int passed in. It adds
 * fixed sub_cate_id and type values and the user's stored identity and carrier data. Gson writes
 * every private field by reflection.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class CharacterRequest {
    @SerializedName("character_id")
    private int characterId;
    @SerializedName("sub_cate_id")
    private String subCateId;
    @SerializedName("type")
    private String type;

    @SerializedName("email")
    private String email;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("udid")
    private String udid;
    @SerializedName("login_type")
    private int loginType;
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

    public CharacterRequest(Context context, SharedPreferences sharedPrefs, int characterId) {
        this.characterId = characterId;
        // sub_cate_id is the string "85" while character_id is an int. In the JSON, one id is
        // therefore a string and the other a number.
        this.subCateId = "85";
        this.type = "all";
        this.email = sharedPrefs.getString("wz_email", "");
        this.facebookId = sharedPrefs.getString("facebook_id", "");
        this.udid = AppUtils.getUdid(context);
        this.loginType = sharedPrefs.getInt("login_type", 0);
        this.platform = 2;
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
    }
}
