/*
 * Plays two roles depending on how it is built. With only a target, it listens to playback state
 * for the audio service. With an extra, it carries a listener and a state into
 * MediaNotificationTarget. Each state change first goes on the media session. Playing or paused
 * then refresh the notification through a cover-art load, while stopped takes the service out of
 * the foreground and stops it.
 */
package app.media;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.bit.obtano.service.AudioPlayerService;
import com.bit.obtano.service.MediaNotificationTarget;
import com.bumptech.glide.Glide;

/**
 * The audio service's playback listener ({@code target} is the AudioPlayerService): puts each new
 * playback state on the media session and keeps the notification in step. For a notification
 * update the holder is {@code target} = the listener and {@code extra} = the state to show.
 */
public final class DelegateHolder {

    public final Object target;
    public final Object extra;

    public DelegateHolder(Object target) {
        this(target, null);
    }

    public DelegateHolder(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    /** Called by the playback manager whenever the playback state changes. */
    public void onPlaybackStateChange(PlaybackStateCompat state) {
        AudioPlayerService service = (AudioPlayerService) target;
        // The session gets every state, including the ones that leave the notification alone.
        service.mediaSession.setPlaybackState(state);
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_PAUSED:
                updateNotification(service, state);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                // Passing true removes the notification along with leaving the foreground;
                // stopSelf then ends the service.
                service.stopForeground(true);
                service.isForeground = false;
                service.stopSelf();
                break;
            default:
                break;
        }
    }

    /** Loads the cover art; the notification is posted when it arrives (or fails to). */
    private void updateNotification(AudioPlayerService service, PlaybackStateCompat state) {
        MediaMetadataCompat metadata = service.playbackManager.metadata;
        // Without metadata or a notification builder there is nothing to show, so the state only
        // reaches the session.
        if (metadata == null || service.notificationBuilder == null) {
            return;
        }
        Uri art = metadata.getDescription().getIconUri();
        // The application context ties the load to the application rather than to a screen. The
        // new holder keeps this listener and the state for when the bitmap is ready.
        Glide.with(service.getApplicationContext())
                .asBitmap()
                .load(art)
                .into(new MediaNotificationTarget(new DelegateHolder(this, state)));
    }
}
