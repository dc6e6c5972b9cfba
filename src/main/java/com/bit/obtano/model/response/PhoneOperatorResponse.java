/*
 * Response describing a phone number's operator and verification state. Every field has a getter
 * and a setter, and the class implements Serializable.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneOperatorResponse extends BaseResponse implements Serializable {
    @SerializedName("operator")
    private String operator;
    /**
     * Parsed as an int, unlike operator, which is a string; non-numeric text in this field makes
     * Gson parsing fail.
     */
    @SerializedName("operator_name")
    private int operatorName;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * 0 when verify_status is absent.
     */
    @SerializedName("verify_status")
    private int verifyStatus;

    public String getOperator() {
        return operator;
    }

    public int getOperatorName() {
        return operatorName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }


    public void setOperatorName(int operatorName) {
        this.operatorName = operatorName;
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
