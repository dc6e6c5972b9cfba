/*
 * Mutable error record defaulting to timestamp 0 and ErrorReason.REASON_UNKNOWN.
 */
package app.model3;

public final class ErrorInfo {
    public long timestamp = 0L;
    public ErrorReason reason = ErrorReason.REASON_UNKNOWN;
}
