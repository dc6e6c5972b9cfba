/*
 * Gson body sending a phone number with the user's stored account fields and device operator
 * details.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberRequest2 {
	@SerializedName("udid")
	private String udid;

	@SerializedName("platform")
	private int platform;

	@SerializedName("operator_name")
	private String operator_name;

	@SerializedName("mnc")
	private String mnc;

	@SerializedName("mcc")
	private String mcc;

	/**
	 * Set by the field initializer rather than in the constructor, so the value is already in
	 * place before the constructor body runs.
	 */
	@SerializedName("version")
	private int version = 544;

	@SerializedName("login_type")
	private int login_type;

	@SerializedName("linked")
	private boolean linked;

	@SerializedName("facebook_id")
	private String facebook_id;

	@SerializedName("email")
	private String email;

	@SerializedName("phone_number")
	private String phone_number;

	@SerializedName("digital_id")
	private String digital_id;

	/**
	 * The phone number comes before the preferences here, while most sibling classes take
	 * preferences second. Swapping the two would not compile, because their types differ.
	 */
	public PhoneNumberRequest2(Context context, String phoneNo, SharedPreferences p) {
		udid = AppUtils.getUdid(context);		
		this.platform = 2;

		this.operator_name = AppUtils.getOperatorName(context);
		this.mnc = AppUtils.getMnc(context);
		this.mcc = AppUtils.getMcc(context);
		this.login_type = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);
		this.facebook_id = p.getString("facebook_id", "");
		this.email = p.getString("wz_email", "");
		// digital_id is filled from the refer_code preference, not from an argument, and is empty
		// when no code is stored.
		this.digital_id = p.getString("refer_code", "");
		this.phone_number = phoneNo;
	}
}
