/*
 * Wraps a media browser result so children can be sent through an untyped argument, which send
 * casts to a list of media items.
 */
package app.browser;

import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

/** The answer to a media browser's children request (MediaBrowserServiceCompat.Result). */
public final class LoadResult {

    public final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result;

    public LoadResult(MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        this.result = result;
    }

    /** Sends the children (a list of media items, or null for none). */
    @SuppressWarnings("unchecked")
    public void send(Object children) {
        // An argument that is not a list throws ClassCastException here; null passes the cast and
        // is sent as it is.
        result.sendResult((List<MediaBrowserCompat.MediaItem>) children);
    }
}
