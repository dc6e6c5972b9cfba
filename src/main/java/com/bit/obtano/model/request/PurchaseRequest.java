/*
 * Gson body for a purchase. It joins the item, type, label and section given by the caller with
 * account identity, stored reading preferences and device operator details. The two constructors
 * differ only in whether a promotion code is set.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppUtils;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {
	@SerializedName("item_id")
	private String itemId;

	@SerializedName("type")
	private String type;

	@SerializedName("label")
	private String label;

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

	@SerializedName("device_size")
	private String deviceSize;

	@SerializedName("version")
	private int version;

	@SerializedName("operator_name")
	private String operatorName;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("mnc")
	private String mnc;

	@SerializedName("book_format")
	private String bookFormat;

	@SerializedName("section")
	private String section;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("platform")
	private int platform;
	
	@SerializedName("promotion_code")
	private String promotionCode;
	
	/**
	 * Leaves promotionCode null.
	 */
	public PurchaseRequest(Context context, SharedPreferences p, String itemId, String type, String label, String section) {
		this.itemId = itemId;
		this.type = type;
		this.label = label;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);		
		// Defaults to m when no book size is stored.
		this.deviceSize = p.getString("book_size", "m");
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		// Defaults to epub when no book format is stored.
		this.bookFormat = p.getString("book_format", "epub");
		this.section = section;
		// Fixed category, not taken from the caller or from preferences.
		this.categoryId = "1";
		this.platform = 2;
	}
	
	/**
	 * promotionCode and section are adjacent String parameters, so a call that swaps them compiles
	 * and sends each value under the other key.
	 */
	public PurchaseRequest(Context context, SharedPreferences p, String itemId, String type, String label, String promotionCode, String section) {
		this.itemId = itemId;
		this.type = type;
		this.label = label;
		this.promotionCode = promotionCode;
		this.email = p.getString("wz_email", "");
		this.facebookId = p.getString("facebook_id", "");
		this.udid = AppUtils.getUdid(context);
		this.loginType = p.getInt("login_type", 0);
		this.linked = p.getBoolean("linked", false);		
		this.deviceSize = p.getString("book_size", "m");
		this.version = 544;
		this.operatorName = AppUtils.getOperatorName(context);
		this.mcc = AppUtils.getMcc(context);
		this.mnc = AppUtils.getMnc(context);
		this.bookFormat = p.getString("book_format", "epub");
		this.section = section;
		this.categoryId = "1";
		this.platform = 2;
	}
}
