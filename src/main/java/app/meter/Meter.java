package app.meter;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** The bandwidth meter a player engine reports its transfers to (ExoPlayer's BandwidthMeter). */
public interface Meter extends BandwidthMeter {
}
