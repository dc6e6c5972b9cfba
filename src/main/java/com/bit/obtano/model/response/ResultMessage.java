/*
 * Holds a small result triple parsed from JSON: a key, a message and an int result. It stands
 * alone rather than extending BaseResponse, and an absent "result" key reads as 0.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class ResultMessage {
    @SerializedName("key")
    private String key;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private int result;

    public String getKey() {
        return this.key;
    }

    public String getMessage() {
        return this.message;
    }

    public int getResult() {
        return this.result;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
