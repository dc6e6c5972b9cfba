/*
 * Requests and gives back music audio focus, and turns focus changes into player calls. Gain
 * restores full volume, a duck request sets the volume to 0.2, and any other loss pauses. held
 * tracks whether focus is owned, so abandon() only gives back focus it has. listener is read on
 * each callback, so setting it to null stops all reactions.
 */
package app.engine;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.exoplayer2.Player;

/**
 * Audio focus held on behalf of a player engine: pauses, ducks or restores the player
 * ({@link #listener}) as focus changes, and gives focus back when abandoned.
 */
public final class FocusController implements AudioManager.OnAudioFocusChangeListener {

    public final AudioManager audioManager;
    /** The player told about focus changes; null once the engine is released. */
    public Player listener;
    public boolean held;

    public FocusController(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Asks for focus for music playback; answers whether it was granted. */
    public boolean request() {
        // held takes the result of the request, so a refused request leaves abandon() with nothing
        // to do.
        held = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return held;
    }

    /** Gives focus back if it is held. */
    public void abandon() {
        if (held) {
            audioManager.abandonAudioFocus(this);
            held = false;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The field is read once into a local so the null check and the switch act on the same
        // player.
        Player player = listener;
        if (player == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Regaining focus restores the volume only. A player paused by an earlier loss
                // stays paused.
                player.setVolume(1f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                player.setVolume(0.2f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss means focus is no longer owned, so a later abandon() does
                // nothing. A transient loss pauses but keeps held true.
                held = false;
                player.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                player.pause();
                break;
            default:
                break;
        }
    }
}
