/*
 * Extends the common message and result reply with two strings from the JSON keys "balance" and
 * "balance_message". The balance is kept as a String, exactly as sent.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class BalanceResponse extends BaseResponse {
    @SerializedName("balance")
    private String balance;

    @SerializedName("balance_message")
    private String balance_message;

    public String getBalance() {
        return balance;
    }

    public String getBalanceMessage() {
        return balance_message;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceMessage(String balance_message) {
        this.balance_message = balance_message;
    }
}
