/*
 * Gson body for checking a postfix number against a phone number. It adds the stored verification
 * state to the usual account and device fields.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class PostfixVerifyRequest {
	@SerializedName("postfix_number")
	private String postfixNumber;

	@SerializedName("phone_number")
	private String phoneNumber;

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

	@SerializedName("platform")
	private int platform;

	@SerializedName("operator_name")
	private String operatorName;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("mnc")
	private String mnc;

	@SerializedName("version")
	private int version;

	@SerializedName("verify_type")
	private String verifyType;

	@SerializedName("type")
	private String type;

	@SerializedName("record_id")
	private String recordId;

	@SerializedName("debug")
	private int debug;

	/**
	 * The verifyType argument and the postfixNumber argument are both Strings next to phone
	 * arguments, so swapped arguments compile silently.
	 */
	public PostfixVerifyRequest(Context context, SharedPreferences p, String phoneNumber, String postfixNumber, String verifyType) {
		this.postfixNumber = postfixNumber;
		this.phoneNumber = phoneNumber;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);
		this.platform = 2;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		this.version = 544;
		// The argument goes out under the verify_type JSON key.
		this.verifyType = verifyType;
		// The stored preference that is also named verify_type goes out under the type key
		// instead. Keep the two apart when editing.
		this.type = p.getString("verify_type", "");
		// Empty when no verification record id has been saved.
		this.recordId = p.getString("verify_record_id", "");
		// Set to 0 explicitly, which equals the int default.
		this.debug = 0;
	}
}
