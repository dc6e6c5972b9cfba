/*
 * Immutable value object pairing a text with a PaymentResult. Either may be null, since the
 * constructor checks neither.
 */
package events;

import app.core.PaymentResult;

/**
 * The message a background call posts on the default EventBus (through AppUtils.showMessage) for
 * the screen in front to show: a text and whether it reports a failure, a success or a notice.
 */
public class MessageEvent {

    private final String message;
    private final PaymentResult status;

    /**
     * Both getter pairs return these same two fields.
     */
    public MessageEvent(String message, PaymentResult status) {
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    /** Same as {@link #getMessage()}. */
    public String getText() {
        return message;
    }

    public PaymentResult getStatus() {
        return status;
    }

    /** Same as {@link #getStatus()}. */
    public PaymentResult getResult() {
        return status;
    }
}
