// Stand-in for androidx.media's MediaMetadataCompat.Builder under the name the shrunk build gave it: b = putString, a(long) = the duration, a = the values.
package android.support.v4.media;

import android.os.Bundle;

/** Collects the metadata of one media item; build() makes the MediaMetadataCompat. */
public final class t_2 {
    /** The values put so far. */
    public final Bundle a = new Bundle();

    /** Puts a text value under a MediaMetadataCompat key. */
    public t_2 b(String key, String value) {
        // No key-type check, unlike MediaMetadataCompat.Builder.putString, which throws for a
        // non-text key.
        a.putCharSequence(key, value);
        return this;
    }

    /** Puts the duration in seconds (stored in milliseconds under METADATA_KEY_DURATION). */
    public t_2 a(long durationSeconds) {
        a.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationSeconds * 1000L);
        return this;
    }

    public MediaMetadataCompat build() {
        return new MediaMetadataCompat(a);
    }
}
