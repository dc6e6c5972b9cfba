/*
 * Builds an order body for a book. The caller supplies the item index, title, customer name,
 * phone, address, quantity and price. The constructor adds the stored identity, link state, device
 * size and referral code, carrier data from AppUtils, and fixed platform and version values.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class PhonebookOrderRequest {

    @SerializedName("pbook_uniq_idx")
    private String pbookUniqIdx;

    @SerializedName("email")
    private String email;

    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("udid")
    private String udid;

    @SerializedName("login_type")
    private int loginType;

    @SerializedName("device_size")
    private String deviceSize;

    @SerializedName("book_name")
    private String bookName;

    @SerializedName("customer")
    private String customer;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("address")
    private String address;

    /**
     * Quantity is sent as a String while price is an int, so callers must format the quantity
     * themselves.
     */
    @SerializedName("book_qty")
    private String bookQty;

    @SerializedName("price")
    private int price;

    @SerializedName("platform")
    private int platform;

    @SerializedName("version")
    private int version;

    @SerializedName("linked")
    private boolean linked;

    @SerializedName("refer_code")
    private String referCode;

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("mcc")
    private String mcc;

    @SerializedName("mnc")
    private String mnc;

    /**
     * The seven caller arguments are positional and five of them are Strings. Swapping, for
     * example, customer and address at a call site compiles without error.
     */
    public PhonebookOrderRequest(Context context, SharedPreferences myPreferences, String pbookUniqIdx, String bookName, String customer, String phoneNum, String address, String bookQty, int price) {
        this.pbookUniqIdx = pbookUniqIdx;
        this.bookName = bookName;
        this.customer = customer;
        this.phoneNumber = phoneNum;
        this.address = address;
        this.bookQty = bookQty;
        this.price = price;
        this.email = myPreferences.getString("wz_email","");
        this.facebookId = myPreferences.getString("facebook_id","");
        this.udid = AppUtils.getUdid(context);
        this.loginType = myPreferences.getInt("login_type", 0);
        this.linked = myPreferences.getBoolean("linked",false);
        this.deviceSize = myPreferences.getString("book_size","m");
        this.version = 544;
        this.operatorName = AppUtils.getOperatorName(context);
        this.mcc = AppUtils.getMcc(context);
        this.mnc = AppUtils.getMnc(context);
        this.platform = 2;
        // referCode defaults to an empty string when no referral code was stored.
        this.referCode = myPreferences.getString("refer_code", "");
    }
}
