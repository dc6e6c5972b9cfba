/*
 * Immutable reply with a message, an integer "status" and a list of TimelineItem entries from the
 * JSON key "item_list". The constructor and copy reject a null message or list. equals, hashCode
 * and toString each use all three fields, and copy$default fills the fields selected by its mask
 * from an existing reply.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimelineResponse {
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final int status;
    /**
     * The JSON key is item_list even though the field and accessors say timeline.
     */
    @SerializedName("item_list")
    private final List<TimelineItem> timelineList;

    /**
     * Bit 1 of mask reuses the message, bit 2 the status and bit 4 the list, in this class's field
     * order; mask 5 keeps only the passed status.
     */
    public static TimelineResponse copy$default(TimelineResponse timelineResponse, String str, int i, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            str = timelineResponse.message;
        }
        if ((mask & 2) != 0) {
            i = timelineResponse.status;
        }
        if ((mask & 4) != 0) {
            list = timelineResponse.timelineList;
        }
        return timelineResponse.copy(str, i, list);
    }

    public final String component1() {
        return this.message;
    }

    public final int component2() {
        return this.status;
    }

    public final List<TimelineItem> component3() {
        return this.timelineList;
    }

    public final TimelineResponse copy(String message, int status, List<TimelineItem> timelineList) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(timelineList, "timelineList");
        return new TimelineResponse(message, status, timelineList);
    }

    public final String getMessageText() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.status;
    }

	public final List<TimelineItem> getTimelineItems() {
		return this.timelineList;
	}

    public TimelineResponse(String message, int status, List<TimelineItem> timelineList) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(timelineList, "timelineList");
        this.message = message;
        this.status = status;
        this.timelineList = timelineList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineResponse)) {
            return false;
        }
        TimelineResponse timelineResponse = (TimelineResponse) obj;
        if (!Intrinsics.areEqual(this.message, timelineResponse.message)) {
            return false;
        }
        // The status is compared between the two reference fields, matching the order used by the
        // hash.
        if (status != timelineResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timelineList, timelineResponse.timelineList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with a factor of 31. Example: message "a" (hash 97), status 0
        // and an empty list (hash 1) give (97 * 31 + 0) * 31 + 1 = 93218.
        int i = ((this.message.hashCode() * 31) + status) * 31;
        i += this.timelineList.hashCode();
        return i;
    }

    @Override
    public String toString() {
        // The label is OspTimelineResponse, which differs from the class name.
        StringBuilder sb = new StringBuilder("OspTimelineResponse(message=");
        sb.append(this.message);
        sb.append(", status=");
        sb.append(status);
        sb.append(", timelineList=");
        sb.append(this.timelineList);
        sb.append(")");
        return sb.toString();
    }
}
