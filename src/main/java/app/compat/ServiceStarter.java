/*
 * A holder that cannot be instantiated, with one helper that delegates to
 * ContextCompat.startForegroundService, which uses the foreground start on API 26 and above and a
 * plain start below.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** Starts services the way the platform level allows (foreground start from API 26). */
public final class ServiceStarter {

    private ServiceStarter() {}

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
