/*
 * A Runnable that carries one session operation to the browser host's handler. Only kind 20 does
 * anything: it sets the given token on the host's service.
 */
package app.task;

import android.support.v4.media.session.MediaSessionCompat;

import app.browser.BrowserHost;
import app.session.BrowserImpl;

/** Session work run on the browser host's handler. Kind 20: hand the session token to the service. */
public final class SessionTask implements Runnable {

    public static final int SET_SESSION_TOKEN = 20;

    public final BrowserImpl impl;
    public final int kind;
    public final Object argument;

    public SessionTask(BrowserImpl impl, int kind, Object argument) {
        this.impl = impl;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Other kinds do nothing. For kind 20, impl.host must be a BrowserHost and argument a
        // MediaSessionCompat.Token, or the casts throw.
        if (kind == SET_SESSION_TOKEN) {
            ((BrowserHost) impl.host).service.setSessionToken((MediaSessionCompat.Token) argument);
        }
    }
}
