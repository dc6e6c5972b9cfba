/*
 * Gson body that pairs an email passed by the caller with device and operator details. It reads
 * nothing from SharedPreferences, so building it needs only a Context and the address.
 */
package com.bit.obtano.model.request;

import android.content.Context;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class EmailRequest {
	@SerializedName("email")
	private String email;

	@SerializedName("udid")
	private String udid;
	
	@SerializedName("version")
	private int version;

	@SerializedName("operator_name")
	private String operatorName;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("mnc")
	private String mnc;

	public EmailRequest(Context context, String email) {
		this.email = email;
		this.udid = AppUtils.getUdid(context);
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
	}
}
