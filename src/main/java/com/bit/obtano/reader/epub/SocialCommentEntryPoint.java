/*
 * An immutable theme record: a name and four Android colour ints, all set once in the constructor
 * and never changed here afterwards.
 */
package com.bit.obtano.reader.epub;

/**
 * A reader theme: page background and text colours, and the tint of a tool button while pressed
 * (downColor) and after release (upColor).
 */
public final class SocialCommentEntryPoint {
    public final String name;
    public final int backgroundColor;
    public final int foregroundColor;
    public final int downColor;
    public final int upColor;

    public SocialCommentEntryPoint(String name, int backgroundColor, int foregroundColor, int downColor, int upColor) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.downColor = downColor;
        this.upColor = upColor;
    }
}
