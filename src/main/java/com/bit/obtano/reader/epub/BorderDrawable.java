/*
 * Draws a ShapeDrawable's shape twice, filled in one colour and then outlined in another, with two
 * paints built once in the constructor from the drawable's own paint.
 */
package com.bit.obtano.reader.epub;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/** A shape filled with one colour and outlined with another, e.g. the frame of a tapped list row. */
public class BorderDrawable extends ShapeDrawable {
    private final Paint fillPaint;
    private final Paint strokePaint;

    public BorderDrawable(Shape shape, int fillColor, int strokeColor, int strokeWidth) {
        super(shape);
        // Copying the drawable's paint keeps whatever flags it carries. The stroke paint then
        // copies the fill paint and changes only its style, width and colour.
        fillPaint = new Paint(getPaint());
        fillPaint.setColor(fillColor);
        strokePaint = new Paint(fillPaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        // The fill goes first, so the outline is painted over the fill's edge. The paint passed in
        // is never used.
        shape.draw(canvas, fillPaint);
        shape.draw(canvas, strokePaint);
    }
}
