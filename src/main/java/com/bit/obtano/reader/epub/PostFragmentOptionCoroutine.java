/*
 * Draws a popup panel behind its children. onDraw paints a rounded rectangle and, when an arrow
 * height is set, a triangle at arrowX on the top or bottom edge, then lets RelativeLayout draw the
 * children. setArrowHeight pads the side the arrow takes, using the direction set at that moment,
 * so the direction should be set before the height.
 */
package com.bit.obtano.reader.epub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * A popup box of the reader (font, theme, search, list, highlight, color, note and the seek
 * bubble): a rounded panel in {@link #color} with an arrow at {@link #arrowX} (relative to the
 * box's left edge) pointing up, or down when the arrow direction is set. Children are placed with
 * {@link BookViewActivity#setFrame}.
 */
public class PostFragmentOptionCoroutine extends RelativeLayout {
    public float arrowX;
    public float arrowY;
    public int color = 0xFFF5F5F5;
    /** true: the arrow is under the box, pointing down; false: above it, pointing up. */
    public boolean arrowDirection;
    public int arrowHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF panel = new RectF();

    public PostFragmentOptionCoroutine(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default. Without this call the panel and the arrow would
        // never be painted.
        setWillNotDraw(false);
    }

    public void setArrowDirection(boolean down) {
        this.arrowDirection = down;
        invalidate();
    }

    public void setArrowHeight(int height) {
        this.arrowHeight = height;
        int padding = height;
        // Only the arrow's side is padded, which keeps children off the triangle. Changing the
        // direction later does not move this padding.
        setPadding(0, arrowDirection ? 0 : padding, 0, arrowDirection ? padding : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The arrow is capped at a third of the height so some panel remains: a 30 px arrow in a
        // 60 px box is drawn at 20 px.
        float arrow = Math.min(arrowHeight, height / 3f);
        panel.set(0, arrowDirection ? 0 : arrow, width, arrowDirection ? height - arrow : height);
        paint.setColor(color);
        float radius = arrow > 0 ? arrow / 2f : 8f;
        canvas.drawRoundRect(panel, radius, radius, paint);
        if (arrow > 0) {
            // Clamping keeps the arrow's base inside the box. With arrow 20 and width 300, an
            // arrowX of 5 is drawn at 20 and an arrowX of 310 at 280.
            float x = Math.max(arrow, Math.min(width - arrow, arrowX));
            path.reset();
            if (arrowDirection) {
                path.moveTo(x - arrow / 2f, height - arrow);
                path.lineTo(x, height);
                path.lineTo(x + arrow / 2f, height - arrow);
            } else {
                path.moveTo(x - arrow / 2f, arrow);
                path.lineTo(x, 0);
                path.lineTo(x + arrow / 2f, arrow);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
