/*
 * Builds the URI for a named dialog on the configured dialog authority, carrying the bundle's
 * parameters. It returns null when the crash shield reports this class, or when building throws,
 * and the throwable is passed to the shield.
 */
package app.request;

import android.net.Uri;
import android.os.Bundle;

import app.sdk.SdkSettings;
import app.shield.CrashShield;

public final class DialogUrlBuilder extends ActionHolder {
    public static Uri buildDialogUri(String str, Bundle bundle) {
        if (CrashShield.isCrashing(DialogUrlBuilder.class)) {
            return null;
        }
        try {
            // "oauth" maps to "oauth/authorize" with no API version, while any other name, such as
            // "feed", becomes "<api version>/dialog/feed". A null name throws here and ends in the
            // catch, which returns null.
            if (str.equals("oauth")) {
                String authority = ServerConfig.getDialogAuthority();
                return UriBuilder.buildUri(authority, "oauth/authorize", bundle);
            }
            String path = SdkSettings.getApiVersion() + "/dialog/" + str;
            return UriBuilder.buildUri(ServerConfig.getDialogAuthority(), path, bundle);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, DialogUrlBuilder.class);
            return null;
        }
    }

    public DialogUrlBuilder(String str, Bundle bundle) {
        super(str, bundle);
    }
}
