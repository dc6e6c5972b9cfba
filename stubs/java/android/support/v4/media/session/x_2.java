// Stand-in for the media library's platform session (MediaSessionCompat's API 21 implementation, not public) under
// the short name the shrunk build gave it.
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.os.Handler;

/**
 * The platform side of a media session (MediaSessionCompat's API 21 implementation):
 * {@code a} the framework session, {@code c} the session token.
 */
public final class x_2 {

    public final MediaSessionCompat session;
    public final MediaSession a;
    public final MediaSessionCompat.Token c;

    public x_2(MediaSessionCompat session) {
        this.session = session;
        this.a = (MediaSession) session.getMediaSession();
        this.c = session.getSessionToken();
    }

    /** Sets the callback that receives the session's commands, run on the given handler. */
    public void f(MediaSessionCompat.Callback callback, Handler handler) {
        session.setCallback(callback, handler);
    }
}
