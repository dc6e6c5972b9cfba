/*
 * Holds a status code and a message as Gson reads them from a reply about a post's status. The
 * constructor and copy reject a null message, and copy$default takes masked values from the
 * existing response before calling copy.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocialPostStatusResponse {
    @SerializedName("status")
    private final int status;
    @SerializedName("message")
    private final String message;

    /**
     * Only message is checked; status may be any int, and nothing here gives meaning to particular
     * status values.
     */
    public SocialPostStatusResponse(int status, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
    }

    // Keeps this response's value for every argument whose bit is set in mask.
    public static SocialPostStatusResponse copy$default(SocialPostStatusResponse socialPostStatusResponse, int status, String message, int mask, Object obj) {
        // Bit 1 keeps status and bit 2 keeps message; with bit 2 set, a null message argument is
        // replaced before copy checks it.
        if ((mask & 1) != 0) {
            status = socialPostStatusResponse.status;
        }
        if ((mask & 2) != 0) {
            message = socialPostStatusResponse.message;
        }
        return socialPostStatusResponse.copy(status, message);
    }

    public final int component1() {
        return this.status;
    }

    public final String component2() {
        return this.message;
    }

    public final SocialPostStatusResponse copy(int status, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new SocialPostStatusResponse(status, message);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SocialPostStatusResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // status times 31 plus message.hashCode(), so two responses with the same status and
        // message text hash alike.
        return (this.status * 31) + this.message.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialPostStatusResponse)) {
            return false;
        }
        SocialPostStatusResponse socialPostStatusResponse = (SocialPostStatusResponse) obj;
        // Compares status first, then the message text with equals.
        if (this.status != socialPostStatusResponse.status || !Intrinsics.areEqual(this.message, socialPostStatusResponse.message)) {
            return false;
        }
        return true;
    }

    public final int getStatusValue() {
        return this.status;
    }

    public final String getMessageValue() {
        return this.message;
    }
}
