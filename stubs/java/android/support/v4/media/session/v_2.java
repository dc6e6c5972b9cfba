// Stand-in for the media library's session callback (android.support.v4.media.session.MediaSessionCompat.Callback) under
// the short name and method names the shrunk build gave it.
package android.support.v4.media.session;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * A media session callback in the short form the player service implements: each session
 * command is passed to the short-named method below (all do nothing unless overridden).
 */
public abstract class v_2 extends MediaSessionCompat.Callback {

    /** onAddQueueItem */
    public void b(MediaDescriptionCompat description) {}

    /** onRemoveQueueItem */
    public void i(MediaDescriptionCompat description) {}

    /** onPlay */
    public void f() {}

    /** onPlayFromMediaId */
    public void g(String mediaId, Bundle extras) {}

    /** onPause */
    public void e() {}

    /** onStop */
    public void n() {}

    /** onSkipToNext */
    public void l() {}

    /** onSkipToPrevious */
    public void m() {}

    /** onSeekTo */
    public void k(long position) {}

    /** onFastForward */
    public void c() {}

    /** onRewind */
    public void j() {}

    /** onPrepare */
    public void h() {}

    @Override
    public final void onAddQueueItem(MediaDescriptionCompat description) {
        b(description);
    }

    @Override
    public final void onRemoveQueueItem(MediaDescriptionCompat description) {
        i(description);
    }

    @Override
    public final void onPlay() {
        f();
    }

    @Override
    public final void onPlayFromMediaId(String mediaId, Bundle extras) {
        g(mediaId, extras);
    }

    @Override
    public final void onPause() {
        e();
    }

    @Override
    public final void onStop() {
        n();
    }

    @Override
    public final void onSkipToNext() {
        l();
    }

    @Override
    public final void onSkipToPrevious() {
        m();
    }

    @Override
    public final void onSeekTo(long pos) {
        k(pos);
    }

    @Override
    public final void onFastForward() {
        c();
    }

    @Override
    public final void onRewind() {
        j();
    }

    @Override
    public final void onPrepare() {
        h();
    }
}
