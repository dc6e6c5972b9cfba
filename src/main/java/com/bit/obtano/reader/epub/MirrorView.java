/*
 * A view whose content can be flipped left to right. When mirrored is set, drawing is scaled by -1
 * around the view's centre, and each touch's x is reflected across the width before the base view
 * handles it, so touches land on what the user sees.
 */
package com.bit.obtano.reader.epub;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import widget.BaseView;

public final class MirrorView extends BaseView {
    public boolean mirrored;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (NullPointerException e) {
            // A NullPointerException thrown during dispatch is swallowed, and the touch is
            // reported as not handled.
            return false;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.mirrored) {
            // Pivoting at the centre keeps the flipped content inside the bounds. With a width of
            // 400, something drawn at x=100 appears at x=300.
            canvas.scale(-1.0f, 1.0f, ((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
        }
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (this.mirrored) {
            // Mirror the touch position horizontally to match the flipped drawing.
            ev.setLocation(((float) getWidth()) - ev.getX(), ev.getY());
        }
        return super.onTouchEvent(ev);
    }

    public MirrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
