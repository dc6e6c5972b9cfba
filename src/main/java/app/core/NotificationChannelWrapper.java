/*
 * Holds one notification builder bound to the app's channel, plus the manager calls around it.
 * createNotificationChannel must run before anything is posted on Android 8.0 and later.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The app's notification channel and the builder of its one notification (id 0): a download's
 * progress and completion, and the pushed messages.
 */
public class NotificationChannelWrapper {

    public static final String CHANNEL_ID = "obtano_downloads";
    private static final String CHANNEL_NAME = "Downloads";
    /** The id every notification of the app is posted under, so each replaces the last. */
    public static final int NOTIFICATION_ID = 0;

    public final Context context;
    public final NotificationCompat.Builder builder;

    public NotificationChannelWrapper(Context context) {
        this.context = context;
        // Auto-cancel removes the notification when the user taps it. The builder is reused, so
        // anything set for one post carries over to the next unless it is overwritten.
        this.builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setAutoCancel(true);
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Creates the channel (Android 8.0+ drops notifications posted to a missing channel). */
    public void createNotificationChannel() {
        // NotificationChannel exists only from API 26. Creating a channel that already exists
        // leaves the settings the user changed as they are, so repeated calls are allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    /** Removes the app's notification, e.g. when the reader it points at is opened. */
    public void cancelNotification() {
        getNotificationManager().cancel(NOTIFICATION_ID);
    }
}
