/*
 * Wraps a DefaultBandwidthMeter: estimates come straight from it, while its samples pass through
 * one Dispatcher on the main looper. The Dispatcher reposts each sample to every listener on that
 * listener's own handler. addEventListener and removeEventListener only touch the dispatcher's
 * list, so the estimator never sees those listeners.
 */
package app.meter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's bandwidth meter: ExoPlayer's DefaultBandwidthMeter does the estimating, and the
 * samples go out to the listeners kept in {@link #dispatcher}, each on its own handler.
 */
public final class BandwidthTracker implements Meter {

    public final DefaultBandwidthMeter estimator;
    public final Dispatcher dispatcher = new Dispatcher();

    public BandwidthTracker(Context context) {
        estimator = new DefaultBandwidthMeter.Builder(context).build();
        // The dispatcher is the estimator's only listener, so every sample reaches it on the main
        // thread before being sent on.
        estimator.addEventListener(new Handler(Looper.getMainLooper()), dispatcher);
    }

    @Override
    public long getBitrateEstimate() {
        return estimator.getBitrateEstimate();
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        return estimator.getTimeToFirstByteEstimateUs();
    }

    @Override
    public TransferListener getTransferListener() {
        return estimator.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        dispatcher.addListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        dispatcher.removeListener(eventListener);
    }

    /** Hands each bandwidth sample to the registered listeners. */
    public static final class Dispatcher implements BandwidthMeter.EventListener {

        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

        public void addListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
            // Removing first keeps one entry per listener. Adding the same listener twice, even
            // with a different handler, leaves only the newest entry.
            removeListener(eventListener);
            listeners.add(new ListenerEntry(eventHandler, eventListener));
        }

        public void removeListener(BandwidthMeter.EventListener eventListener) {
            // The copy-on-write list iterates over a snapshot, so removing inside the loop is
            // allowed and every matching entry goes.
            for (ListenerEntry entry : listeners) {
                if (entry.listener == eventListener) {
                    // Marking the entry released before removing it lets tasks already posted for
                    // it see the flag and drop their sample.
                    entry.released = true;
                    listeners.remove(entry);
                }
            }
        }

        @Override
        public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
            for (ListenerEntry entry : listeners) {
                if (!entry.released) {
                    entry.handler.post(() -> {
                        // released is checked again inside the task, because the listener may be
                        // removed between posting and running.
                        if (!entry.released) {
                            entry.listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
                        }
                    });
                }
            }
        }
    }
}
