/*
 * Wraps a single device identifier that Gson writes under the key "udid".
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public class UdidRequest {

    @SerializedName("udid")
    private String udid;

    public UdidRequest(String udid) {
        this.udid = udid;
    }
}
