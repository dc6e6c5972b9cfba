/*
 * Parses incoming SMS Retriever broadcasts. onReceive checks the action and reads the message
 * text, then tries each registered listener in turn through findCode. findCode filters by a
 * required substring and extracts a run of digits. The static fields are shared state that screens
 * write before the message arrives. The listener and codeListener sets are checked independently,
 * so both can fire for one message.
 */
package com.bit.wunzin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sms.SmsCodeListener;

/**
 * Receives the SMS Retriever broadcast and hands the verification code in the message to the
 * screen waiting for it. Screens set a keyword the message must contain, the code's digit count
 * and the listener; three screens use their own names for these, each kept as its own set.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    // Phone login (PhoneLoginResponseObserver).
    public static String keyword;
    public static int codeLength;
    public static SmsCodeListener listener;

    // Phone verification (VerifyWaitingActivity); it shares the listener field above.
    public static String expectedMessage;
    public static int codeDigits;

    // OTP dialog (SmsCodeDialog).
    public static String smsPattern;
    public static int smsLength;
    public static SmsCodeListener codeListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        String message = extras == null ? null : extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (listener != null) {
            // The login set is tried only when it has a keyword or a positive length. When it is
            // not tried, or finds nothing, the verification set's keyword and digit count are
            // tried with the same listener.
            String code = keyword != null || codeLength > 0 ? findCode(message, keyword, codeLength) : null;
            if (code == null) {
                code = findCode(message, expectedMessage, codeDigits);
            }
            if (code != null) {
                listener.onCodeReceived(code);
            }
        }
        if (codeListener != null) {
            String code = findCode(message, smsPattern, smsLength);
            if (code != null) {
                codeListener.onCodeReceived(code);
            }
        }
    }

    /**
     * The first run of exactly {@code length} digits in a message containing {@code text} (any
     * message when text is empty); a run of 4 to 8 digits when length is not set.
     */
    public static String findCode(String message, String text, int length) {
        // A null or empty keyword accepts any message. A keyword that is set but absent from the
        // message returns null.
        if (message == null || (!TextUtils.isEmpty(text) && !message.contains(text))) {
            return null;
        }
        // A length of zero or less falls back to any 4 to 8 digits, and the greedy range takes the
        // whole run: "1234567" yields all seven digits.
        String digits = length > 0 ? "\\d{" + length + "}" : "\\d{4,8}";
        // The lookarounds stop a match inside a longer number. With length 6, "code 1234567" gives
        // null, while "code 123456." gives 123456.
        Matcher matcher = Pattern.compile("(?<!\\d)" + digits + "(?!\\d)").matcher(message);
        return matcher.find() ? matcher.group() : null;
    }
}
