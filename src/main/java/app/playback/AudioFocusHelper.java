package app.playback;

import app.resources.DownloadCompleteReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AudioFocusHelper {
	public static NotificationChannel createChannel(String TAG) {
		// This channel id must match the one read in getChannel, or that lookup will not find the
		// channel.
		return new NotificationChannel("com.google.android.gms.availability", TAG, NotificationManager.IMPORTANCE_HIGH);
	}

	public static NotificationChannel getChannel(NotificationManager notificationManager) {
		return notificationManager.getNotificationChannel("com.google.android.gms.availability");
	}

	public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
		// The new builder starts from the given request's values, so callers change only what
		// differs.
		return new AudioFocusRequest.Builder(audioFocusRequest);
	}

	public static AudioFocusRequest.Builder newFocusRequestBuilder(int durationHint) {
		return new AudioFocusRequest.Builder(durationHint);
	}

	// Intentionally empty
	public static void noOp() {
	}

	public static void registerReceiver(Context context, DownloadCompleteReceiver receiver, IntentFilter intentFilter) {
		// Not exported, so broadcasts sent by other apps are not delivered to this receiver.
		context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
	}

	public static void abandonFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
		// Pass the same request object that was used to request focus.
		audioManager.abandonAudioFocusRequest(audioFocusRequest);
	}
}
