/*
 * Validates logging arguments and records access tokens for redaction. The static methods check a
 * non-null behavior and tag (and message, for logBehavior) with ParamChecks before asking
 * SdkSettings about the behavior. The instance methods store a token in RequestLogger's shared
 * static map, keyed by the token, with a fixed placeholder as the value.
 */
package app.request;

import app.sdk.LoggingBehavior;
import app.sdk.SdkSettings;
import app.util.ParamChecks;

public final class BehaviorLogger {
    private BehaviorLogger() {
    }

    /**
     * The int is ignored; this constructor only opens the private one to RequestLogger's static
     * instance.
     */
    public BehaviorLogger(int i) {
        this();
    }

    public static void logBehavior(LoggingBehavior behavior, String tag, String string) {
        ParamChecks.checkNotNull(behavior, "behavior");
        ParamChecks.checkNotNull(tag, "tag");
        ParamChecks.checkNotNull(string, "string");
        SdkSettings.isLoggingBehaviorEnabled(behavior);
    }

    public static void logFormatted(LoggingBehavior behavior, String tag, String str, Object... objArr) {
        ParamChecks.checkNotNull(behavior, "behavior");
        ParamChecks.checkNotNull(tag, "tag");
        SdkSettings.isLoggingBehaviorEnabled(behavior);
    }

    public final synchronized void logAndRedactToken(String accessToken) {
        ParamChecks.checkNotNull(accessToken, "accessToken");
        SdkSettings.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        redactToken(accessToken);
    }

    public final synchronized void redactToken(String str) {
        ParamChecks.checkNotNull(str, "original");
        // A repeated token overwrites its earlier entry, so the map keeps one placeholder per
        // distinct token.
        RequestLogger.redactedTokens.put(str, "ACCESS_TOKEN_REMOVED");
    }
}
