/*
 * Response to a phone verification request. It carries the number, a numeric operator name, a
 * prefix code, the SMS text, a record id, a choose_digit count and a type string, each exposed
 * through a getter and setter over the value Gson parsed.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class PhoneVerificationResponse extends BaseResponse {
    /**
     * An int, so a missing choose_digit reads as 0.
     */
    @SerializedName("choose_digit")
    private int chooseDigit;
    /**
     * Parsed as an int; a non-numeric value in the JSON makes parsing fail.
     */
    @SerializedName("operator_name")
    private int operatorName;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("prefix_code")
    private String prefixCode;
    @SerializedName("record_id")
    private String recordId;
    /**
     * Null when sms_message is absent from the JSON.
     */
    @SerializedName("sms_message")
    private String smsMessage;
    @SerializedName("type")
    private String type;

    public int getChooseDigit() {
        return chooseDigit;
    }

    public int getOperatorName() {
        return operatorName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPrefixCode() {
        return prefixCode;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSmsMessage() {
        return smsMessage;
    }

    public String getType() {
        return type;
    }

    public void setChooseDigit(int chooseDigit) {
        this.chooseDigit = chooseDigit;
    }

    public void setOperatorName(int operatorName) {
        this.operatorName = operatorName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrefixCode(String prefixCode) {
        this.prefixCode = prefixCode;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSmsMessage(String smsMessage) {
        this.smsMessage = smsMessage;
    }

    public void setType(String type) {
        this.type = type;
    }
}
