/*
 * Response whose data array becomes a list of PushNotification entries; the list is null when the
 * JSON has no data.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.PushNotification;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InboxNotificationResponse extends BaseResponse {
    @SerializedName("data")
    private List<PushNotification> inboxNotifications;

    public List<PushNotification> getInboxNotifications() {
        return inboxNotifications;
    }

}
