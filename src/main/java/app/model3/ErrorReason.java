/*
 * A reason for error events; REASON_UNKNOWN is its only value.
 */
package app.model3;

/** Why an error event was raised. */
public enum ErrorReason {
    REASON_UNKNOWN
}
