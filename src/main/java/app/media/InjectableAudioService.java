/*
 * Adapts MediaBrowserServiceCompat's browser callbacks to shorter abstract forms that subclasses
 * implement. The final onGetRoot drops the client uid and root hints and turns the subclass's
 * result into a BrowserRoot. The final onLoadChildren wraps the library's result in a LoadResult.
 */
package app.media;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.browser.BrowserHost;
import app.browser.LoadResult;
import app.session.BrowserImpl;

import com.bit.obtano.service.InjectableAudioPlayerService;
import com.google.android.gms.internal.measurement.b3_2;

import java.util.List;

/**
 * Base of the audio player service: the injected media browser service, with the browser calls
 * taken in the short form the player service answers (root by package name, children as a
 * {@link LoadResult}).
 */
public abstract class InjectableAudioService extends InjectableAudioPlayerService {

    /** The token of the service's media session, once the service has made one. */
    public MediaSessionCompat.Token sessionToken;
    /**
     * Built once, with the service as its host, when the service object is created.
     */
    public final BrowserImpl browserImpl = new BrowserImpl(new BrowserHost(this));

    /** The browser root for a client: {@code b} the root id, {@code c} its extras. */
    public abstract b3_2 onGetRoot(String clientPackageName);

    public abstract void onLoadChildren(String parentMediaId, LoadResult result);

    @Override
    public final BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        b3_2 root = onGetRoot(clientPackageName);
        // A null root from the subclass becomes a null BrowserRoot, which refuses the client's
        // connection.
        return root == null ? null : new BrowserRoot((String) root.b, (Bundle) root.c);
    }

    @Override
    public final void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The subclass answers through the LoadResult, which wraps the library's result object.
        onLoadChildren(parentId, new LoadResult(result));
    }
}
