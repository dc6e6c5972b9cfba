/*
 * Base reply carrying the server's "message" text and integer "result" code, which each subclass
 * inherits along with getStatus.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private int result;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /** The result code under the name the screens read (1 = success). */
    public int getStatus() {
        // Goes through getResult, so a subclass that overrides getResult changes this value too.
        return getResult();
    }
}
