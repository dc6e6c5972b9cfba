/*
 * Adds bandwidth samples into running totals until released; after release, every sample is
 * ignored. The handler is built on the given looper, and PlayerEngine registers this collector
 * with the meter on that handler, so samples arrive on that thread.
 */
package app.engine;

import android.os.Looper;

import app.util.TaskHandler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Playback statistics of a player engine: collects the bandwidth samples of the engine's meter
 * on its own handler until it is released.
 */
public final class EventCollector implements BandwidthMeter.EventListener {

    public final TaskHandler handler;
    public long totalBytes;
    public long lastBitrateEstimate;
    public int sampleCount;
    public boolean released;

    public EventCollector(Looper looper) {
        this.handler = new TaskHandler(looper);
    }

    @Override
    public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        if (released) {
            return;
        }
        // Example: samples of 1000 and 500 bytes give totalBytes 1500 and sampleCount 2, with
        // lastBitrateEstimate taken from the second sample.
        totalBytes += bytesTransferred;
        lastBitrateEstimate = bitrateEstimate;
        sampleCount++;
    }

    /** Stops collecting; runs on {@link #handler}'s thread. */
    public void release() {
        released = true;
    }
}
