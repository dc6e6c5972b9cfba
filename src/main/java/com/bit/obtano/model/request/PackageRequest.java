/*
 * Gson body that names a package type chosen by the caller, plus account identity from preferences
 * and device details from AppUtils.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class PackageRequest {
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

	@SerializedName("platform")
	private int platform;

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

	/**
	 * The package type comes from the argument. CancelRequest, by contrast, reads it from the
	 * subscription_package preference.
	 */
	public PackageRequest(Context context, SharedPreferences p, String packageType) {
		this.packageType = packageType;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		// Absent keys give 0, an empty string or false, matching the defaults the sibling requests
		// use for the same keys.
		this.loginType = p.getInt("login_type", 0);
		this.platform = 2;
		this.linked = p.getBoolean("linked", false);		
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
	}
}
