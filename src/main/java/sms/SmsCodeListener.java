/*
 * A single-method callback that receives the extracted code as a string.
 */
package sms;

/**
 * Receives the code the SMS receiver read from an incoming message.
 */
public interface SmsCodeListener {
    void onCodeReceived(String code);
}
