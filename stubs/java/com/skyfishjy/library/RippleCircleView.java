// Stand-in for the ripple circle view of com.skyfishjy.ripplebackground (not served by any registry).
package com.skyfishjy.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** One circle of a {@link RippleBackground}, drawn filled in the ripple colour. */
public class RippleCircleView extends View {

    private final Paint paint;

    public RippleCircleView(Context context, Paint paint) {
        super(context);
        this.paint = paint;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
    }
}
