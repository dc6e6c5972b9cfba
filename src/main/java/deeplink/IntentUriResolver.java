/*
 * A static, non-instantiable helper that pulls a target address out of an intent's app-link
 * extras. It returns null at every missing step, so callers can fall back to other sources.
 */
package deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Reads the target address of an app link: a screen opened from a link shared on a social site
 * gets an "al_applink_data" bundle whose "target_url" is the address that was tapped. Screens try
 * this first and fall back to the intent's own data and extras.
 */
public final class IntentUriResolver {

    private IntentUriResolver() {
    }

    /** The app link's target address, or null when the intent carries no app-link data. */
    public static Uri resolve(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle appLinkData = intent.getBundleExtra("al_applink_data");
        if (appLinkData == null) {
            return null;
        }
        String targetUrl = appLinkData.getString("target_url");
        // A null or empty target_url both give null, so callers never receive an empty Uri. Any
        // other string is parsed as given, with no check of its scheme.
        return targetUrl == null || targetUrl.isEmpty() ? null : Uri.parse(targetUrl);
    }
}
