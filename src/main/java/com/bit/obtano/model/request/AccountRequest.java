/*
 * Gson-mapped body that carries the account identity and device details of the current user. The
 * first constructor fills every field once, from shared preferences and from the AppUtils device
 * lookups, so the object is a snapshot taken at construction and has no setters. The session-based
 * constructor only hands its preferences to the first one.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;
import app.core.SessionPrefs;

import com.google.gson.annotations.SerializedName;

public class AccountRequest {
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
	
	@SerializedName("version")
	private int version;	

	@SerializedName("operator_name")
	private String operatorName;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("mnc")
	private String mnc;

	/**
	 * Missing keys fall back to an empty string, 0 or false, so the body is still built for a user
	 * with nothing stored. A key saved under a different type makes the SharedPreferences getter
	 * throw ClassCastException.
	 */
	public AccountRequest(Context context, SharedPreferences p) {		
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);		
		// platform and version are fixed here and not read from preferences, so changing them
		// means editing each request class that sets them.
		this.platform = 2;
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
	}

	/** The same body, built from the main preferences the session holds. */
	public AccountRequest(Context context, SessionPrefs session) {
		this(context, session.preferences);
	}
}
