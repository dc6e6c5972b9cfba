/*
 * Holds a constant cue count; the private constructor keeps the class from being instantiated.
 */
package app.text;

/** Subtitle cues of the player: audio books carry none, so the released player holds the empty set. */
public final class CueInfo {

    /** Number of cues in the empty cue set (what a released player shows). */
    public static final int empty = 0;

    private CueInfo() {}
}
