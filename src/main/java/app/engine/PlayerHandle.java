/*
 * A thin layer over one PlayerEngine's ExoPlayer: each method calls the matching player method.
 * Listeners go into the engine's listener set rather than onto the player, so they only hear the
 * events the engine forwards.
 */
package app.engine;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/** The handle the playback manager drives its player engine through. */
public final class PlayerHandle {

    public final PlayerEngine engine;

    public PlayerHandle(Context context) {
        this.engine = new PlayerEngine(context);
    }

    /** Makes the given file or URL the only item and prepares it. */
    public void setMedia(Uri uri) {
        // setMediaItem replaces any earlier playlist and prepare starts loading; playback still
        // waits for play().
        engine.player.setMediaItem(MediaItem.fromUri(uri));
        engine.player.prepare();
    }

    public void play() {
        engine.player.play();
    }

    public void pause() {
        engine.player.pause();
    }

    public void stop() {
        engine.player.stop();
    }

    public boolean isPlaying() {
        return engine.player.isPlaying();
    }

    /** Seeks to the position (ms) in the media item at the given index. */
    public void seekTo(long positionMs, int index) {
        // The arguments are reordered into ExoPlayer's order, with index first. Callers pass
        // (position, index).
        engine.player.seekTo(index, positionMs);
    }

    public int getCurrentIndex() {
        return engine.player.getCurrentMediaItemIndex();
    }

    public long getCurrentPosition() {
        return engine.player.getCurrentPosition();
    }

    public int getPlaybackState() {
        return engine.player.getPlaybackState();
    }

    public void addListener(Player.Listener listener) {
        engine.addListener(listener);
    }
}
