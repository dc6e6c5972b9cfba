/*
 * Holds an immutable pair of strings for one offered font: the face name handed to the reader and
 * the label shown for it.
 */
package com.bit.obtano.reader.epub;

/** A font the reader offers: its face name (as the reader takes it) and the label shown. */
public final class CustomFont {
    public final String fontFace;
    public final String label;

    public CustomFont(String fontFace, String label) {
        this.fontFace = fontFace;
        this.label = label;
    }
}
