/*
 * Stand-alone reply that does not extend BaseResponse. It holds MediaTrack entries under "data", a
 * message, and an integer "status" instead of "result", so code that takes a BaseResponse cannot
 * take this type.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.MediaTrack;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsResponse {
    @SerializedName("data")
    private List<MediaTrack> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public List<MediaTrack> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<MediaTrack> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
