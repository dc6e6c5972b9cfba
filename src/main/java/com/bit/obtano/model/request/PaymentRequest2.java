/*
 * Holds a payment body with a digital id, phone, payment id and diamond count taken from the
 * constructor. The token is assigned only by setToken. No preferences or device data are read.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest2 {

    @SerializedName("token")
    private String token;

    @SerializedName("digital_id")
    private String digital_id;

    @SerializedName("phone")
    private String phone;

    @SerializedName("payment_id")
    private String payment_id;

    @SerializedName("diamond")
    private int diamond;

    @SerializedName("version")
    private int version;

    public String getToken() {
        return token;
    }

    /**
     * token stays null after construction until this is called, so set it before the object is
     * serialized.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public PaymentRequest2(String digital_id, String phone, String payment_id, int diamond) {
        this.digital_id = digital_id;
        this.phone = phone;
        this.payment_id = payment_id;
        this.diamond = diamond;
        this.version = 544;
    }
}
