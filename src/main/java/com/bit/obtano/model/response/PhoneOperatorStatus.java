/*
 * Holds a phone-number status reply from Gson: the number, a message and two int codes, each with
 * a getter and a setter.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class PhoneOperatorStatus {
    @SerializedName("phone_number")   private String phoneNumber;
    /**
     * Despite its name this holds an int, so the JSON value must be numeric, and getOperatorName
     * returns that number.
     */
    @SerializedName("operator_name")   private int   operatorName;
    @SerializedName("status")   private int   status;
    @SerializedName("message")    private String message;

    public String getMessage() {
        return message;
    }

    public int getOperatorName() {
        return operatorName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperatorName(int operatorName) {
        this.operatorName = operatorName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
