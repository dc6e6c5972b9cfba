/*
 * Builds one ExoPlayer with this engine's bandwidth meter and track selector, then wires the other
 * parts to it. The focus controller drives the player, the event collector receives the meter's
 * samples, and a private forwarder passes the player's callbacks to the app's listener set while
 * refreshing the state snapshot. Owners take the engine apart step by step, starting with
 * releaseInternal so no more events are passed on before the player is released through
 * internalPlayer.
 */
package app.engine;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import app.meter.BandwidthTracker;
import app.meter.Meter;
import app.util.TaskHandler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

/**
 * The player engine: an ExoPlayer built with this engine's bandwidth meter and track selector,
 * the app's player listeners, and the parts the owner releases one by one when playback ends
 * (see the stop code of the audio service).
 */
public final class PlayerEngine {

    public final ExoPlayer player;
    /** Audio track kept open for the session id; only used below API 21, never created here. */
    public AudioTrack audioTrack;
    public final Part volumeController = new Part();
    public final FocusController focusController;
    public final InternalPlayer internalPlayer;
    public final ListenerSet<Player.Listener> listeners;
    /** Handler the engine posts its state updates to. */
    public final TaskHandler eventHandler;
    public final Meter meter;
    public final EventCollector collector;
    public EngineState state;
    public final DefaultTrackSelector selector;
    /** Video output; audio books have none. */
    public Surface surface;

    private final Player.Listener forwarder = new Forwarder();

    public PlayerEngine(Context context) {
        // The player, the listener set and both task handlers are all built on this one looper.
        Looper looper = Util.getCurrentOrMainLooper();
        meter = new BandwidthTracker(context);
        selector = new DefaultTrackSelector(context);
        player = new ExoPlayer.Builder(context)
                .setBandwidthMeter(meter)
                .setTrackSelector(selector)
                .setLooper(looper)
                .build();
        // The iteration-finished callback does nothing, so the event flags given to sendEvent have
        // no further effect.
        listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { });
        eventHandler = new TaskHandler(looper);
        collector = new EventCollector(looper);
        // Samples reach the collector on its own handler through the tracker's dispatcher, not on
        // the dispatcher's main-looper handler.
        meter.addEventListener(collector.handler.handler, collector);
        focusController = new FocusController(context);
        // From here on, focus changes pause, duck or restore this player.
        focusController.listener = player;
        internalPlayer = new InternalPlayer(player);
        // The first snapshot is taken before the forwarder is attached, so it reflects the player
        // as just built.
        state = EngineState.of(player);
        // The forwarder is attached last, after state, listeners and eventHandler exist, because
        // it uses all three as soon as the player reports an event.
        player.addListener(forwarder);
        // When several engines are created in one process, this name is registered only once.
        EngineRegistry.register("app.engine " + ExoPlayerLibraryInfo.VERSION);
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** First release step: the engine stops passing the player's events on. */
    public void releaseInternal() {
        // Only the forwarder is detached. App listeners stay in the set but receive nothing
        // further.
        player.removeListener(forwarder);
    }

    /** A part of the engine that is released once; later calls do nothing. */
    public static final class Part {
        public boolean released;

        public void release() {
            released = true;
        }
    }

    /** The ExoPlayer itself as the engine releases it. */
    public static final class InternalPlayer {
        public final ExoPlayer player;

        public InternalPlayer(ExoPlayer player) {
            this.player = player;
        }

        /** Releases the player; answers false when it could not be released. */
        public boolean release() {
            // An IllegalStateException from release becomes false, so the caller gets a result
            // instead of an exception.
            try {
                player.release();
                return true;
            } catch (IllegalStateException e) {
                return false;
            }
        }
    }

    /** Takes a new state snapshot and passes the player's events to {@link #listeners}. */
    private final class Forwarder implements Player.Listener {

        private void updateState() {
            // The snapshot is taken when the posted task runs, not inside the callback, and
            // replaces state as a whole.
            eventHandler.post(() -> state = EngineState.of(player));
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateState();
            listeners.sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED,
                    listener -> listener.onPlaybackStateChanged(playbackState));
        }

        /** The older combined state callback (play-when-ready and state), which app.playback.PlaybackListener listens to. */
        @Override
        @SuppressWarnings("deprecation")
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // This callback has no single event flag of its own, so C.INDEX_UNSET is passed. The
            // flags only feed the no-op iteration-finished callback.
            listeners.sendEvent(C.INDEX_UNSET, listener -> listener.onPlayerStateChanged(playWhenReady, playbackState));
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updateState();
            listeners.sendEvent(Player.EVENT_IS_PLAYING_CHANGED,
                    listener -> listener.onIsPlayingChanged(isPlaying));
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                Player.PositionInfo newPosition, int reason) {
            updateState();
            listeners.sendEvent(Player.EVENT_POSITION_DISCONTINUITY,
                    listener -> listener.onPositionDiscontinuity(oldPosition, newPosition, reason));
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // Errors are passed on without a new snapshot, unlike state, playing and position
            // changes.
            listeners.sendEvent(Player.EVENT_PLAYER_ERROR, listener -> listener.onPlayerError(error));
        }
    }
}
