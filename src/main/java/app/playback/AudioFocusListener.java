package app.playback;

import android.media.AudioManager;

import app.player.PlaybackManager;

import timber.log.Timber;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

	public final PlaybackManager controller;

	public AudioFocusListener(PlaybackManager controller) {
		this.controller = controller;
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		switch (focusChange) {
		case AudioManager.AUDIOFOCUS_GAIN:
			Timber.d("onAudioFocusChange: AUDIOFOCUS_GAIN", new Object[0]);
			/* an indicator used to signal that the pause was caused by a loss of audio focus */
			if (controller.loseFocus && !controller.isPlaying())
				controller.play();
			else if (controller.isPlaying())
				controller.setVolume(1.0f);
			// Cleared either way so a later gain cannot resume a pause made by the user.
			controller.loseFocus = false;
			break;
		case AudioManager.AUDIOFOCUS_LOSS:
			Timber.d("onAudioFocusChange: AUDIOFOCUS_LOSS", new Object[0]);
			// After a permanent loss the flag stays false, so a later gain does not resume
			// playback.
			controller.audioManager.abandonAudioFocus(this);
			controller.loseFocus = false;
			controller.pause();
			break;
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			Timber.d("onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT", new Object[0]);
			// Leaving the flag unset here keeps an already paused player paused when focus
			// returns.
			if (!controller.isPlaying())
				return;
			controller.loseFocus = true;
			controller.pause();
			break;
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			Timber.d("onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK", new Object[0]);
			/* Lower the volume, keep playing */
			controller.setVolume(0.2f);
			break;
		}
	}
}
