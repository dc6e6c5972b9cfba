/*
 * Holds what Gson reads from a charge verification reply on top of BaseResponse. Each JSON key
 * maps to one field through its annotation, and the class exposes plain getters and setters. A
 * missing int key leaves 0 and a missing string key leaves null.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class ChargeVerifyResponse extends BaseResponse {
    /**
     * The operator is stored as an int, so its JSON value must be numeric. The expiry is kept as
     * the raw string, with no date parsing.
     */
    @SerializedName("verify_operator")    private int   verifyOperator;
    @SerializedName("charge_amount")    private int   chargeAmount;
    @SerializedName("expire")    private String expireDate;
    @SerializedName("verify_number")    private String verifyNumber;

    public int getChargeAmount() {
        return chargeAmount;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getVerifyNumber() {
        return verifyNumber;
    }

    public int getVerifyOperator() {
        return verifyOperator;
    }

    public void setChargeAmount(int chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setVerifyNumber(String verifyNumber) {
        this.verifyNumber = verifyNumber;
    }

    public void setVerifyOperator(int verifyOperator) {
        this.verifyOperator = verifyOperator;
    }
}
