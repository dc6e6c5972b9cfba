package app.playback;

import app.player.PlaybackManager;

import com.google.android.exoplayer2.Player;

import timber.log.Timber;

/**
 * Only playback state changes reach the controller; every other callback does nothing.
 */
public final class PlaybackListener implements Player.Listener {

	public final PlaybackManager controller;

	public PlaybackListener(PlaybackManager controller) {
		this.controller = controller;
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// Buffering stamps startTime and READY logs the gap, e.g. buffering at 1000 ms and ready
		// at 1450 ms logs 450. Other states are ignored.
		switch (playbackState) {
		case 3:
			Timber.Forest log = Timber.Forest;
			log.d("onPlayerStateChanged: READY", new Object[0]);
			// If READY arrives without a prior buffering state, this measures from an older
			// startTime.
			log.d("onPlayerStateChanged: TIME ELAPSED: %s", System.currentTimeMillis() - controller.startTime);
			// Ready to play / Active
			break;
		case 2:
			Timber.d("onPlayerStateChanged: BUFFERING", new Object[0]);
			controller.startTime = System.currentTimeMillis();
			// Buffering
			break;
		case 4:
			// Playback ended
			controller.setPlaybackState(2);
			break;
		}
	}
}
