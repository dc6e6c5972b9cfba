/*
 * Reads a single "verify_number" value kept as a String, so leading zeros survive. It is null when
 * the key is absent.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class VerifyNumberResponse extends BaseResponse {

    @SerializedName("verify_number")
    private String verifyNumber;

    public String getVerifyNumber() {
        return this.verifyNumber;
    }

    public void setVerifyNumber(String verifyNumber) {
        this.verifyNumber = verifyNumber;
    }
}
