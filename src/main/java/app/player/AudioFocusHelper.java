package app.player;

import android.media.AudioManager;

/**
 * Audio focus of the audio book player: asks for it before playing, and pauses, ducks or resumes
 * the playback manager ({@link #owner}) as other apps take and give it back.
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public static final float VOLUME_DUCK = 0.2f;
    public static final float VOLUME_NORMAL = 1.0f;

    public final PlaybackManager owner;

    public AudioFocusHelper(PlaybackManager owner) {
        this.owner = owner;
    }

    /** Asks for focus for music playback; answers whether it was granted. */
    public boolean request() {
        int result = owner.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandon() {
        owner.audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (owner.playOnFocusGain && !owner.isPlaying()) {
                    owner.play();
                } else if (owner.isPlaying()) {
                    owner.setVolume(VOLUME_NORMAL);
                }
                owner.playOnFocusGain = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                owner.setVolume(VOLUME_DUCK);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (owner.isPlaying()) {
                    owner.playOnFocusGain = true;
                    owner.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                abandon();
                owner.playOnFocusGain = false;
                owner.pause();
                break;
            default:
                break;
        }
    }
}
