/*
 * A session controller callback owned by a PlayerController. It passes playback state changes to
 * the owner's listener when one is set. When the session is destroyed, it clears the owner's
 * primary controller so that controller is not used again.
 */
package app.media;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.ui.PlayerController;

/**
 * Session callback of a PlayerController: passes each playback state change to its listener.
 */
public final class ControllerCallback extends MediaControllerCompat.Callback {
    public final PlayerController owner;

    public ControllerCallback(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        // With no listener set, the change is dropped, not queued.
        if (owner.listener != null) {
            owner.listener.onPlaybackStateChanged(state);
        }
    }

    @Override
    public void onSessionDestroyed() {
        owner.primary = null;
    }
}
