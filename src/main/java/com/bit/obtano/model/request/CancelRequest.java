/*
 * Gson body for a cancellation call. It holds the reason the caller passes, the stored
 * subscription_package value, and the same account and device fields as the other preference-based
 * requests. Unlike AccountRequest, it has no platform field.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class CancelRequest {

	@SerializedName("reason")
	private String reason;

	@SerializedName("package_type")
	private String packageType;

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

	public CancelRequest(Context context, SharedPreferences p, String reason) {
		// Stored exactly as passed, and null is not rejected.
		this.reason = reason;
		// Falls back to an empty string when no package is saved, so package_type serializes as
		// empty rather than failing.
		this.packageType = p.getString("subscription_package", "");
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);		
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
	}
}
