/*
 * Holds a payment reply read by Gson: the charge amount, transaction id, SMS number and message,
 * verification number and operator, an expiry text, a digit count and a url. The four getters at
 * the end add no state; they return url, sms_message, charge_amount and transid under other names.
 * As a result, a setter such as setUrl changes what both getUrl and getRedirectUrl return.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse extends BaseResponse {

    /**
     * Primitive int, like chooseDigit and verifyOperator, so a missing key reads as 0. A zero
     * amount may therefore be either an absent key or a real 0.
     */
    @SerializedName("charge_amount")
    private int chargeAmount;

    @SerializedName("choose_digit")
    private int chooseDigit;

    /**
     * Kept as the raw string from the JSON, with no date parsing done here.
     */
    @SerializedName("expire")
    private String expireDate;

    @SerializedName("sms_message")
    private String smsMessage;

    @SerializedName("sms_no")
    private String smsNo;

    @SerializedName("transid")
    private String transId;

    @SerializedName("url")
    private String url;

    @SerializedName("verify_number")
    private String verifyNumber;

    /**
     * Integer code stored as received; this class gives no meaning to its values.
     */
    @SerializedName("verify_operator")
    private int verifyOperator;

    public int getChargeAmount() {
        return this.chargeAmount;
    }

    public int getChooseDigit() {
        return this.chooseDigit;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public String getSmsMessage() {
        return this.smsMessage;
    }

    public String getSmsNo() {
        return this.smsNo;
    }

    public String getTransId() {
        return this.transId;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVerifyNumber() {
        return this.verifyNumber;
    }

    public int getVerifyOperator() {
        return this.verifyOperator;
    }

    public void setChargeAmount(int chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setChooseDigit(int chooseDigit) {
        this.chooseDigit = chooseDigit;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setSmsMessage(String smsMessage) {
        this.smsMessage = smsMessage;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerifyNumber(String verifyNumber) {
        this.verifyNumber = verifyNumber;
    }

    public void setVerifyOperator(int verifyOperator) {
        this.verifyOperator = verifyOperator;
    }

    /** The page the payment continues on ("url"); null when the charge is confirmed in the app. */
    public String getRedirectUrl() {
        return this.url;
    }

    /** The text shown to confirm the charge ("sms_message"). */
    public String getContent() {
        return this.smsMessage;
    }

    /** The amount to be charged ("charge_amount"). */
    public int getAmount() {
        return this.chargeAmount;
    }

    /** The transaction reference of the charge ("transid"). */
    public String getReference() {
        return this.transId;
    }
}
