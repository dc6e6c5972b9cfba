/*
 * Gson body submitting a code and token together with the user's stored account, verification and
 * referral data and device details.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeRequest {
    @SerializedName("code")
    private String code;
 
    /**
     * The only accessor in the class; the other fields are written once in the constructor.
     */
    public String getCode() {
		return code;
	}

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

	@SerializedName("version")
	private int version;

	@SerializedName("operator_name")
	private String operatorName;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("mnc")
	private String mnc;

	@SerializedName("platform")
	private int platform;
	
	@SerializedName("verified_number")
	private String verifiedNumber;	
	
	@SerializedName("display_name")
	private String displayName;	

	@SerializedName("refer_code")
	private String referCode;

	@SerializedName("token")
	private String token;
	
	public VerifyCodeRequest(Context context, SharedPreferences p, String code, String token) {
		this.code = code;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);
		// Defaults to m, as in PurchaseRequest.
		this.deviceSize = p.getString("book_size", "m");
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		this.platform = 2;
		// Empty when no verified number has been saved.
		this.verifiedNumber = p.getString("verified_number", "");
		// Depends on loginType already being set on the line above. For example, a loginType of 1
		// reads facebook_name, while 0 or any other value reads wz_name.
		this.displayName = p.getString(this.loginType == 1 ? "facebook_name" : "wz_name", "");
		this.referCode = p.getString("refer_code", "");
		this.token = token;
	}
}
