/*
 * Pairs a media browser service with a Handler on the main looper, created at construction. Work
 * posted to that handler runs on the main thread, whichever thread posts it.
 */
package app.browser;

import android.os.Handler;
import android.os.Looper;

import androidx.media.MediaBrowserServiceCompat;

/** The media browser service and the main-thread handler its session work is posted to. */
public final class BrowserHost {

    public final MediaBrowserServiceCompat service;
    public final Handler handler;

    public BrowserHost(MediaBrowserServiceCompat service) {
        this.service = service;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
