/*
 * Pairs an integer id with a reason text, read from JSON or built directly.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class StatusReason {

    @SerializedName("id")
    private int id;

    @SerializedName("reason")
    private String reason;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setReason(String str) {
        this.reason = str;
    }

    /**
     * This is the only constructor, so code creating an instance must supply both values.
     */
    public StatusReason(int i, String reason) {
        this.id = i;
        this.reason = reason;
    }
}
