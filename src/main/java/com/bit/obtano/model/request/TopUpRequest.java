/*
 * Gson body for a top-up request. It holds an amount and phone number from the caller, plus stored
 * operator and verification status, account identity and device details. Both constructors fill
 * the same fields; the second one also sets fillType. There is no platform field.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class TopUpRequest {
	@SerializedName("phone")
	private String phone;	
	
	@SerializedName("token")
	private String token;

	@SerializedName("amount")
	private int amount;
	
	@SerializedName("operator")
	private int operator;
	
	@SerializedName("verify_status")
	private int verifyStatus;
	
	@SerializedName("email")
	private String email;

	@SerializedName("udid")
	private String udid;

	@SerializedName("login_type")
	private int loginType;

	@SerializedName("linked")
	private boolean linked;

	@SerializedName("operator_name")
	private String operatorName;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("mnc")
	private String mnc;	

	@SerializedName("facebook_id")
	private String facebookId;
	
	@SerializedName("phone_no")
	private String phoneNo;
	
	@SerializedName("phone_number")
	private String phoneNumber;
	
	@SerializedName("fill_type")
	private String fillType;

	@SerializedName("version")
	private int version;
	
	/**
	 * Leaves fillType null.
	 */
	public TopUpRequest(Context context, SharedPreferences p, int amount, String phone, String token) {
		this.amount = amount;
		this.phone = phone;
		// The same phone value is copied into three fields, so it is sent under phone, phone_no
		// and phone_number.
		this.phoneNo = phone;
		this.phoneNumber = phone;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);
		// The stored int operator, which is separate from operatorName, the text AppUtils returns;
		// it is 0 when unset.
		this.operator = p.getInt("operator", 0);
		// 0 when no verification status is stored.
		this.verifyStatus = p.getInt("verify_status", 0);
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		this.token = token;
	}
	
	/**
	 * fillType and token are adjacent String parameters after phone, so their order must match
	 * this signature or the values land under the wrong keys.
	 */
	public TopUpRequest(Context context, SharedPreferences p, int amount, String phone, String fillType, String token) {
		this.amount = amount;
		this.phone = phone;
		this.phoneNo = phone;
		this.phoneNumber = phone;
		this.fillType = fillType;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);
		this.operator = p.getInt("operator", 0);
		this.verifyStatus = p.getInt("verify_status", 0);
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		this.token = token;
	}
}
