/*
 * Read-only Gson model of a login reply carrying a message, a numeric result and a login code;
 * missing keys leave 0 or null.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private int result;

    @SerializedName("login_code")
    private int login_code;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public int getLoginCode() {
        return login_code;
    }
}
