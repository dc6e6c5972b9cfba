/*
 * Gson body for starting phone verification. The three constructors share the same account and
 * device fields and differ only in whether they set chargeAmount or rentPackage. A field left
 * unset by the chosen constructor keeps its default, so charge_amount goes out as 0 and
 * rentPackage stays null.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class VerifyPhoneRequest {
	/**
	 * The Java field is phone, but its JSON key is phone_number.
	 */
	@SerializedName("phone_number")
	private String phone;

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

	@SerializedName("debug")
	private int debug;

	@SerializedName("charge_amount")
	private int chargeAmount;

	@SerializedName("rent_package")
	private String rentPackage;

	/**
	 * Sets neither chargeAmount nor rentPackage.
	 */
	public VerifyPhoneRequest(Context context, SharedPreferences p, String phone, String verifyType) {
		this.phone = phone;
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
		this.verifyType = verifyType;
		// Set to 0 explicitly, which equals the int default.
		this.debug = 0;
	}

	/**
	 * This constructor and the next both take five arguments, and the type of the third one
	 * chooses between them. An int such as 100 selects this one and sets charge_amount to 100.
	 */
	public VerifyPhoneRequest(Context context, SharedPreferences p, String phone, int chargeAmount, String verifyType) {
		this.phone = phone;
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
		this.verifyType = verifyType;
		this.debug = 0;
		this.chargeAmount = chargeAmount;
	}

	/**
	 * A String third argument selects this constructor, so chargeAmount stays 0 and rentPackage
	 * takes the value.
	 */
	public VerifyPhoneRequest(Context context, SharedPreferences p, String phone, String rentPackage, String verifyType) {
		this.phone = phone;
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
		this.verifyType = verifyType;
		this.debug = 0;
		this.rentPackage = rentPackage;
	}
}
