/*
 * Callback pair used by the player screens: one call with the connected controller, then one call
 * per playback state.
 */
package media;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Receives the player service's session through a PlayerController: once when the controller
 * connects, then on every playback state change.
 */
public interface MediaConnectionListener {
    void onMediaControllerConnected(MediaControllerCompat mediaController);

    void onPlaybackStateChanged(PlaybackStateCompat state);
}
