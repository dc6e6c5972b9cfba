/*
 * Pairs a bandwidth listener with the handler it is called on. The dispatcher sets released on
 * removal and checks it both before posting and when the posted task runs.
 */
package app.meter;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** One listener of a bandwidth meter and the handler its samples are delivered on. */
public final class ListenerEntry {

    public final Handler handler;
    public final BandwidthMeter.EventListener listener;
    /** Set when the listener is removed; samples already posted are then dropped. */
    public boolean released;

    public ListenerEntry(Handler handler, BandwidthMeter.EventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
