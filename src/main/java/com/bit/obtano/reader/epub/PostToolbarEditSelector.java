/*
 * A mutable settings holder. Its defaults are the middle size and spacing index (2 of 0..4), half
 * brightness and theme 0.
 */
package com.bit.obtano.reader.epub;

/**
 * The reader's settings: font name (empty = the book's own), font size index 0..4, line spacing
 * index 0..4, screen brightness 0..1 and theme index. Kept by {@link BookViewActivity#saveSetting}.
 */
public final class PostToolbarEditSelector {
    public String fontName = "";
    public int fontSize = 2;
    public int lineSpacing = 2;
    public double brightness = 0.5;
    public int theme;
}
