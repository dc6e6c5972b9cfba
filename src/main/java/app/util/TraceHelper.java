/*
 * Forwards systrace section begin and end calls to ExoPlayer's TraceUtil.
 */
package app.util;

import com.google.android.exoplayer2.util.TraceUtil;

/** Systrace sections of the player code (ExoPlayer's TraceUtil, active only in tracing builds). */
public final class TraceHelper {

    private TraceHelper() {}

    public static void beginSection(String sectionName) {
        TraceUtil.beginSection(sectionName);
    }

    /**
     * Closes the section most recently begun on the same thread, so each beginSection needs
     * exactly one matching call here.
     */
    public static void endSection() {
        TraceUtil.endSection();
    }
}
