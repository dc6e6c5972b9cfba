/*
 * Immutable pairing of an error timestamp with its ErrorReason; loading the class sets UNSET to 0
 * and constructs an ErrorInfo.
 */
package app.model3;

public final class ErrorEvent {
    public static final int UNSET;
    public final long timestamp;
    public final ErrorReason reason;

    static {
        UNSET = 0;
        new ErrorInfo();
    }

    public ErrorEvent(long timestamp, ErrorReason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }
}
