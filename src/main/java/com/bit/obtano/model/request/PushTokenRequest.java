/*
 * Gson body registering a push token with the user's account identity, device operator details and
 * stored refer code.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class PushTokenRequest {
	/**
	 * A single token String, even though the JSON key is reg_tokens.
	 */
	@SerializedName("reg_tokens")
	private String token;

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

	@SerializedName("digital_id")
	private String digitalId;	

	public PushTokenRequest(Context context, SharedPreferences p, String token) {
		this.token = token;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		this.platform = 2;
		// Read from the refer_code preference and empty if none is stored; it goes out as
		// digital_id.
		this.digitalId = p.getString("refer_code", "");		
	}
}
