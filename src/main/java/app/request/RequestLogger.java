/*
 * Holds a logging behavior and a fixed tag for requests. The constructor checks the behavior, and
 * appendPair checks the key and value before querying whether that behavior is enabled. The static
 * map collects the token-to-placeholder pairs that BehaviorLogger writes.
 */
package app.request;

import java.util.HashMap;

import app.sdk.LoggingBehavior;
import app.sdk.SdkSettings;
import app.util.ParamChecks;

public final class RequestLogger {
    public static final BehaviorLogger logger = new BehaviorLogger(0);
    public static final HashMap redactedTokens = new HashMap();
    public final LoggingBehavior behavior;
    public StringBuilder contents;
    public final String tag;

    public RequestLogger(LoggingBehavior behavior) {
        ParamChecks.checkNotNull(behavior, "behavior");
        ArgChecks.checkNotEmpty("Request", "tag");
        this.behavior = behavior;
        // The tag is the same for every instance, a fixed prefix plus "Request", whatever behavior
        // is passed.
        this.tag = "FacebookSDK.".concat("Request");
        this.contents = new StringBuilder();
    }

    public final void appendPair(Object obj, String str) {
        ParamChecks.checkNotNull(str, "key");
        ParamChecks.checkNotNull(obj, "value");
        logBehavior();
    }

    public final void logBehavior() {
        SdkSettings.isLoggingBehaviorEnabled(this.behavior);
    }
}
