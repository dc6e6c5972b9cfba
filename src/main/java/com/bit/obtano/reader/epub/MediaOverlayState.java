/*
 * Plain mutable flags for synchronised audio and speech, plus a level that starts at full volume
 * (1.0).
 */
package com.bit.obtano.reader.epub;

/** Whether synchronised audio (media overlay) or text-to-speech is on, and the audio level 0..1. */
public final class MediaOverlayState {
    public boolean mediaOverlayActive;
    public boolean ttsActive;
    public float level = 1.0f;
}
