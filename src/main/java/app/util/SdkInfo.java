/*
 * Exposes the platform API level as ExoPlayer's Util reports it.
 */
package app.util;

import com.google.android.exoplayer2.util.Util;

/** The platform level the player code branches on (ExoPlayer's Util.SDK_INT). */
public final class SdkInfo {

    /**
     * Copied once, when this class is first loaded.
     */
    public static final int sdkInt = Util.SDK_INT;

    private SdkInfo() {}
}
