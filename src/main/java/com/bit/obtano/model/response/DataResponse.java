/*
 * Response whose data field holds a single PushNotification, on top of the BaseResponse fields.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.PushNotification;
import com.google.gson.annotations.SerializedName;

public class DataResponse extends BaseResponse {

    @SerializedName("data")
    private PushNotification data;

    public PushNotification getData() {
        return data;
    }
}
