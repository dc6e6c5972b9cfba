package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Extends the base message and result with OTP fields. otpCount stays 0 when its key is absent.
 */
public class OtpResponse extends BaseResponse {
    @SerializedName("login_request_trans_id")
    private String login_request_trans_id;

    @SerializedName("otp_count")
    private int otpCount;

    @SerializedName("otp_prefix")
    private String otpPrefix;

    @SerializedName("phone_number")
    private String phone_number;

    /**
     * The transaction id and phone number have no setters, so callers can only read them.
     */
    public String getLoginRequestTransId() {
        return login_request_trans_id;
    }

    public int getOtpCount() {
        return otpCount;
    }

    public String getOtpPrefix() {
        return otpPrefix;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public void setOtpCount(int otpCount) {
        this.otpCount = otpCount;
    }

    public void setOtpPrefix(String otpPrefix) {
        this.otpPrefix = otpPrefix;
    }

    /** The login request's transaction id, under the name the phone-login screen reads. */
    public String getOtpId() {
        return login_request_trans_id;
    }

    /** The text the OTP message starts with, under the name the phone-login screen reads. */
    public String getSmsKeyword() {
        return otpPrefix;
    }

    /** The number of digits of the code, under the name the phone-login screen reads. */
    public int getCodeLength() {
        return otpCount;
    }
}
