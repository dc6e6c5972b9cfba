/*
 * An event a ListenerSet invokes on each Player.Listener. Its behavior is chosen by kind, and only
 * RELEASE_TIMEOUT does anything.
 */
package app.event;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * An event sent to the player's listeners, chosen by kind. Kind 14: the player could not be
 * released in time, reported as a timeout error.
 */
public final class IndexedAction implements ListenerSet.Event<Player.Listener> {

    public static final int RELEASE_TIMEOUT = 14;

    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        if (kind == RELEASE_TIMEOUT) {
            // A release timeout is wrapped as an unexpected playback error with the timeout error
            // code, so listeners see it through onPlayerError like any other failure. Any other
            // kind leaves the listener untouched.
            listener.onPlayerError(ExoPlaybackException.createForUnexpected(
                    new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE),
                    PlaybackException.ERROR_CODE_TIMEOUT));
        }
    }
}
