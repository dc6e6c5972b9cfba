/*
 * Adds nothing to BorderDrawable: it passes all four arguments up, so it draws the same
 * fill-then-stroke shape.
 */
package com.bit.obtano.reader.epub;

import android.graphics.drawable.shapes.Shape;

/** The row frame under the name the bookmark and highlight rows use; see {@link BorderDrawable}. */
public final class StrokeShapeDrawable extends BorderDrawable {
    public StrokeShapeDrawable(Shape shape, int fillColor, int strokeColor, int strokeWidth) {
        super(shape, fillColor, strokeColor, strokeWidth);
    }
}
