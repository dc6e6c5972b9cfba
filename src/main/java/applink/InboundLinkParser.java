/*
 * Pulls the target address out of an intent opened from an app link. getTargetUri reads the bundle
 * extra under APPLINK_DATA_KEY, then its TARGET_URL_KEY string, and returns null at the first
 * missing piece.
 */
package applink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Reads the target of an app link the app was opened with: a link shared from a social post
 * carries its data in the "al_applink_data" extra, whose "target_url" is the page to open.
 */
public final class InboundLinkParser {

    public static final String APPLINK_DATA_KEY = "al_applink_data";
    public static final String TARGET_URL_KEY = "target_url";

    private InboundLinkParser() {
    }

    /** The link's target, or null when the intent was not opened from an app link. */
    public static Uri getTargetUri(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        // A missing extra, or an extra that is not a Bundle, gives null here.
        Bundle appLinkData = intent.getBundleExtra(APPLINK_DATA_KEY);
        if (appLinkData == null) {
            return null;
        }
        String target = appLinkData.getString(TARGET_URL_KEY);
        // An empty string counts the same as having no target.
        if (target == null || target.isEmpty()) {
            return null;
        }
        // Uri.parse does not validate, so any non-empty text becomes a Uri.
        return Uri.parse(target);
    }
}
