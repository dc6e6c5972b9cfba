/*
 * Snapshots a player's state together with the clock time it was taken, and derives later states
 * from it. copy() moves the position forward by the elapsed time while playing, and the with
 * methods replace one field each. Every derived state is a new object, and of() is the only place
 * a player is read.
 */
package app.engine;

import android.os.SystemClock;

import com.google.android.exoplayer2.Player;

/**
 * A snapshot of where a player engine stands: playback state, the media item playing and the one
 * loading, and the positions (ms) at the time of the snapshot.
 */
public final class EngineState {

    public final int playbackState;
    /** Index of the media item playing. */
    public final Object periodId;
    /** Index of the media item loading. */
    public final Object loadingPeriodId;
    public final long position;
    public long bufferedPosition;
    public long totalBuffered;
    /** True while playing: the position has moved on since {@link #snapshotTime}. */
    public final boolean pending;
    public final long snapshotTime;

    public EngineState(int playbackState, Object periodId, Object loadingPeriodId, long position,
            long bufferedPosition, long totalBuffered, boolean pending, long snapshotTime) {
        this.playbackState = playbackState;
        this.periodId = periodId;
        this.loadingPeriodId = loadingPeriodId;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.totalBuffered = totalBuffered;
        this.pending = pending;
        this.snapshotTime = snapshotTime;
    }

    /** The state of the given player now. */
    public static EngineState of(Player player) {
        // The item index serves as both the playing id and the loading id, so a fresh snapshot
        // never shows a different item loading.
        Integer index = player.getCurrentMediaItemIndex();
        return new EngineState(player.getPlaybackState(), index, index, player.getCurrentPosition(),
                player.getBufferedPosition(), player.getTotalBufferedDuration(), player.isPlaying(),
                SystemClock.elapsedRealtime());
    }

    /** This state with the position moved on to now. */
    public EngineState copy() {
        long now = SystemClock.elapsedRealtime();
        // Example: position 10000 taken at snapshotTime 5000 and copied at 7500 while pending
        // gives 12500. When not pending, the position stays at 10000.
        long estimated = pending ? position + (now - snapshotTime) : position;
        // The buffered position is raised to at least the estimated position, so buffered never
        // trails the estimate. The copy's snapshotTime is now, so copying twice does not count the
        // same elapsed time twice.
        return new EngineState(playbackState, periodId, loadingPeriodId, estimated,
                Math.max(bufferedPosition, estimated), totalBuffered, pending, now);
    }

    public EngineState withPlaybackState(int state) {
        return new EngineState(state, periodId, loadingPeriodId, position, bufferedPosition,
                totalBuffered, pending && state == Player.STATE_READY, snapshotTime);
    }

    public EngineState withLoadingPeriod(Object loadingId) {
        return new EngineState(playbackState, periodId, loadingId, position, bufferedPosition,
                totalBuffered, pending, snapshotTime);
    }
}
