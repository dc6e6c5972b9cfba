/*
 * Drives one track at a time. play(track) decides whether the track is the loaded one and either
 * resumes it or releases the old player and builds a PlayerHandle for the track's URI. play() and
 * pause() take and give up audio focus and register and unregister the noisy receiver, then call
 * setPlaybackState. setPlaybackState reports to the listener and advertises actions that follow
 * the recorded state. The focus listener, player listener and noisy receiver are each built with
 * this manager and reach its public fields, and stop() frees everything when the service ends.
 */
package app.player;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import app.engine.PlayerHandle;
import app.media.DelegateHolder;
import app.playback.AudioFocusHelper;
import app.playback.AudioFocusListener;
import app.playback.PlaybackListener;
import app.resources.DownloadCompleteReceiver;

import com.google.android.exoplayer2.Player;

import logging.Logger;

/**
 * Plays the audio book tracks for the audio service: one ExoPlayer-backed {@link PlayerHandle}
 * per track, audio focus ({@link AudioFocusListener}), pausing when the headphones are pulled, and
 * the playback state reported to the service's listener after every change; the player's events
 * reach it through {@link PlaybackListener}.
 */
public final class PlaybackManager {

    /** Receiver kind for "audio becoming noisy" (headphones unplugged): pauses playback. */
    public static final int RECEIVER_KIND_NOISY = 5;

    /**
     * Holds the application context, so the noisy receiver is registered and unregistered on the
     * same context and the manager keeps no service alive.
     */
    public final Context context;
    public final DelegateHolder listener;
    public final AudioManager audioManager;
    public final AudioFocusListener audioFocus;
    /**
     * Built with kind 5, which DownloadCompleteReceiver matches with ACTION_AUDIO_BECOMING_NOISY
     * to call pause().
     */
    public final DownloadCompleteReceiver receiver;
    /**
     * Keeps the receiver registered at most once and unregistered only while registered;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    public boolean receiverRegistered;
    /**
     * Null before the first track and after release(); play() and setVolume() then do nothing.
     */
    public PlayerHandle player;
    /** The track playing, or last played. */
    public MediaMetadataCompat metadata;
    /** The current PlaybackStateCompat state. */
    public int state = PlaybackStateCompat.STATE_NONE;
    /** Set when a short loss of audio focus paused playback: it resumes when focus comes back. */
    public boolean loseFocus;
    /** When the player last started buffering. */
    public long startTime;
    /**
     * Set when STATE_STOPPED is reported, so the next play(track) builds a fresh player even for
     * the same media id.
     */
    private boolean playedToCompletion;

    public PlaybackManager(Context context, DelegateHolder listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.audioFocus = new AudioFocusListener(this);
        this.receiver = new DownloadCompleteReceiver(RECEIVER_KIND_NOISY, this);
    }

    /** Plays the given track: resumes it when it is the one loaded, else loads it from its URI. */
    public void play(MediaMetadataCompat track) {
        String mediaId = track.getDescription().getMediaId();
        // The track counts as changed when nothing is loaded, the last one stopped or ended, or
        // the media ids differ. For example, passing the paused track's metadata again just
        // resumes it.
        boolean changed = player == null || metadata == null || playedToCompletion
                || player.getPlaybackState() == Player.STATE_ENDED
                || !TextUtils.equals(mediaId, metadata.getDescription().getMediaId());
        if (!changed) {
            if (!player.isPlaying()) {
                play();
            }
            return;
        }
        // The old player is released before metadata is replaced, so at most one player exists at
        // a time.
        release();
        metadata = track;
        playedToCompletion = false;
        player = new PlayerHandle(context);
        player.addListener(new PlaybackListener(this));
        String uri = track.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI);
        // Without a URI the new player stays empty and no state is reported, while metadata
        // already points at the new track.
        if (uri == null) {
            Logger.tree.error("play: no media uri for %s", mediaId);
            return;
        }
        player.setMedia(Uri.parse(uri));
        play();
    }

    /** Starts or resumes the loaded track once audio focus is granted. */
    public void play() {
        // Without focus nothing starts and the recorded state stays as it was.
        if (player == null || !requestFocus()) {
            return;
        }
        // Registered only around playback, so unplugged headphones pause a playing track; pause()
        // and stop() take the receiver off again.
        registerNoisyReceiver();
        player.play();
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
    }

    public void pause() {
        // While loseFocus is set, the focus request is kept, because this pause came from the
        // focus loss itself.
        if (!loseFocus) {
            audioManager.abandonAudioFocus(audioFocus);
        }
        unregisterNoisyReceiver();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
    }

    /** Asks for audio focus for music playback; answers whether it was granted. */
    private boolean requestFocus() {
        // AUDIOFOCUS_GAIN asks for focus of unknown length; any answer other than GRANTED counts
        // as refused.
        return audioManager.requestAudioFocus(audioFocus, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.engine.player.setVolume(volume);
        }
    }

    /** Records the new state and reports it, with the current position, to the listener. */
    public void setPlaybackState(int newState) {
        state = newState;
        if (newState == PlaybackStateCompat.STATE_STOPPED) {
            playedToCompletion = true;
        }
        // Position is 0 when there is no player. Speed 1.0 and the elapsedRealtime stamp let the
        // session extrapolate the position while playing.
        long position = player == null ? 0L : player.getCurrentPosition();
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                .setActions(availableActions())
                .setState(newState, position, 1.0f, SystemClock.elapsedRealtime())
                .build();
        listener.onPlaybackStateChange(playbackState);
    }

    private long availableActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_FAST_FORWARD
                | PlaybackStateCompat.ACTION_REWIND;
        // Every state gets the base actions. For example, PLAYING adds STOP, PAUSE and SEEK_TO,
        // and PAUSED swaps PAUSE for PLAY. Any unlisted state, such as NONE or buffering, adds
        // PLAY, PLAY_PAUSE, STOP and PAUSE.
        switch (state) {
            case PlaybackStateCompat.STATE_STOPPED:
                return actions | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE;
            case PlaybackStateCompat.STATE_PLAYING:
                return actions | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SEEK_TO;
            case PlaybackStateCompat.STATE_PAUSED:
                return actions | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SEEK_TO;
            default:
                return actions | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE;
        }
    }

    /** Releases the player of the previous track. */
    private void release() {
        if (player != null) {
            player.stop();
            player.engine.releaseInternal();
            player.engine.internalPlayer.release();
            // With the field cleared, play() does nothing and play(track) builds a new player.
            player = null;
        }
    }

    /** Frees the player, the noisy receiver and audio focus, for when the service is destroyed. */
    public void stop() {
        release();
        unregisterNoisyReceiver();
        audioManager.abandonAudioFocus(audioFocus);
        // Cleared so that a later pause() gives up focus again.
        loseFocus = false;
    }

    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            AudioFocusHelper.registerReceiver(context, receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            receiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }
}
