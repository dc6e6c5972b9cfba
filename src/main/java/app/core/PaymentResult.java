package app.core;

/** The outcome a {@link events.MessageEvent} carries: how its message is shown. */
public enum PaymentResult {
    /** The call failed: the message is an error. */
    FAILED,
    /** The call succeeded: the message confirms it. */
    SUCCESS,
    /** Neither: a plain notice. */
    NORMAL
}
