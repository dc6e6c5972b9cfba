package com.bit.obtano.model.request;

import android.content.Context;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

import text.StringAppendHelper;

/**
 * Gson body reporting a social-login profile together with device hardware, operator details and
 * fixed client values.
 */
public class FacebookProfileRequest {
	@SerializedName("udid")
	private String udid;

	@SerializedName("facebook_id")
	private String facebookId;

	@SerializedName("facebook_display_name")
	private String facebookDisplayName;

	@SerializedName("facebook_email")
	private String facebookEmail;

	@SerializedName("facebook_gender")
	private String facebookGender;

	@SerializedName("location")
	private String location;

	@SerializedName("age_range")
	private String ageRange;

	@SerializedName("user_link")
	private String link;

	@SerializedName("birthday")
	private String birthday;

	@SerializedName("device_brand")
	private String deviceBrand;

	@SerializedName("device_model")
	private String deviceModel;

	@SerializedName("device_sdk")
	private int deviceSdk;

	@SerializedName("device_name")
	private String deviceName;

	@SerializedName("platform")
	private int platform;

	@SerializedName("version")
	private int version;

	@SerializedName("campaign_id")
	private String campaignId;

	@SerializedName("operator_name")
	private String operatorName;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("mnc")
	private String mnc;

	@SerializedName("account_type")
	private String accountType;

	/**
	 * Every profile argument is stored unchecked, so a null argument becomes a null field. The
	 * device fields are read from android.os.Build while the object is built.
	 */
	public FacebookProfileRequest(Context context, String facebookId, String displayName, String email, String gender, String location, String ageRange,
			String link, String birthday, String accountType) {
		// The udid is the only profile-related value not taken from the arguments; AppUtils
		// supplies it from the Context.
		this.udid = AppUtils.getUdid(context);
		this.facebookId = facebookId;
		this.facebookDisplayName = displayName;
		this.facebookEmail = email;
		this.facebookGender = gender;
		this.location = location;
		this.ageRange = ageRange;
		this.link = link;
		this.birthday = birthday;
		this.deviceBrand = android.os.Build.MANUFACTURER;
		this.deviceModel = android.os.Build.MODEL;
		// SDK_INT is the numeric API level of the running system and is sent as device_sdk.
		this.deviceSdk = android.os.Build.VERSION.SDK_INT;
		// Derived from the two fields assigned just above, so this line has to stay after them, or
		// it would read nulls.
		this.deviceName = StringAppendHelper.concat(deviceBrand,   " ",   deviceModel);		
		this.platform = 2;
		this.version = 544;
		// campaign_id is a fixed text rather than a constructor argument, so every instance sends
		// the same value.
		this.campaignId = "playstore";
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		// accountType is set last; unlike deviceName, its position in this sequence does not
		// matter.
		this.accountType = accountType;
	}
}
