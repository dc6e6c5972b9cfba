/*
 * Creates the low-importance audio player channel once. Each call to buildNotification builds a
 * MediaStyle notification whose play or pause button follows the given state. Its stop, cancel and
 * transport buttons send media-button intents through MediaButtonReceiver to the media session,
 * and the title and subtitle pass through the user's font setting.
 */
package app.resources;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import app.core.AppUtils;
import app.core.SessionPrefs;

import com.bit.obtano.R;

/**
 * Builds the audio player's media notification: cover art, title and author in the user's font,
 * previous / play-pause / next buttons and the media session token for the system controls.
 */
public final class BookBySeriesBinding {

    /**
     * Shared by the channel and every notification. A channel persists on the device, so a new id
     * leaves the old channel behind.
     */
    public static final String CHANNEL_ID = "audio_player";

    public final Context context;
    public final NotificationManager notificationManager;

    public BookBySeriesBinding(Context service) {
        this.context = service;
        this.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. The lookup leaves an existing channel and the user's
        // settings for it untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            // Low importance shows the player without sound or a heads-up popup.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.audio_player_channel), NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public Notification buildNotification(PlaybackStateCompat state, MediaSessionCompat.Token token,
            MediaDescriptionCompat description, Bitmap cover, SessionPrefs prefs) {
        // Only PLAYING shows the pause button; paused, stopped and buffering all show play.
        boolean playing = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        // One stop intent serves both the cancel button and swiping the notification away.
        PendingIntent stopIntent =
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP);

        // Compact view indices 0, 1 and 2 are the previous, play or pause, and next actions, in
        // the order they are added below. setOnlyAlertOnce keeps rebuilt notifications silent, and
        // VISIBILITY_PUBLIC shows the controls on the lock screen.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(token)
                        .setShowActionsInCompactView(0, 1, 2)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(stopIntent))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(AppUtils.toUserFont(prefs, text(description.getTitle())))
                .setContentText(AppUtils.toUserFont(prefs, text(description.getSubtitle())))
                .setLargeIcon(cover)
                .setContentIntent(openAppIntent())
                .setDeleteIntent(stopIntent)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        builder.addAction(android.R.drawable.ic_media_previous,
                context.getString(R.string.audio_player_previous),
                MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        if (playing) {
            builder.addAction(R.drawable.ic_player_pause, context.getString(R.string.audio_player_pause),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
        } else {
            builder.addAction(R.drawable.ic_player_play, context.getString(R.string.audio_player_play),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
        }
        builder.addAction(android.R.drawable.ic_media_next, context.getString(R.string.audio_player_next),
                MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        return builder.build();
    }

    /** Opens the app where the user left it. */
    private PendingIntent openAppIntent() {
        // The package may have no launcher intent; the notification then gets no tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return null;
        }
        // SINGLE_TOP with CLEAR_TOP brings back the running activity instead of stacking a new
        // one.
        launch.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android 12 requires a mutability flag on pending intents. UPDATE_CURRENT refreshes the
        // one pending intent kept for request code 0.
        return PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Turns null into an empty string before the font conversion.
     */
    private static String text(CharSequence value) {
        return value == null ? "" : value.toString();
    }
}
