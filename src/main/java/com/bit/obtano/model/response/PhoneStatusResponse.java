/*
 * Carries a phone status result: a status code, a phone number and a message. Unlike most replies
 * here it does not extend BaseResponse, and it can be built directly through its constructor.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneStatusResponse {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("message")
    private String message;


    /**
     * The arguments come in the order status, message, phone number, which differs from the field
     * order. Swapping the two strings still compiles, so check the order at each call.
     */
    public PhoneStatusResponse(int s, String mes, String phNumber) {
        status = s;
        message = mes;
        phoneNumber = phNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
