/*
 * A swatch view that fixes its colour and sets up a fill paint and a ring paint when it is built.
 * setChecked stores the checked state and asks for a redraw only when it changes. onDraw then
 * paints an inner circle in the colour, plus a dark grey ring while checked.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One colour swatch of a colour picker row: a filled circle that draws a ring while it is the
 * checked colour. The row keeps at most one swatch checked (see TagClickListener).
 */
public class CheckableItem extends View {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private boolean checked;

    public CheckableItem(Context context, int color) {
        super(context);
        this.color = color;
        fill.setColor(color);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.DKGRAY);
        // The ring is 3 dp wide; on a screen of density 2 that is 6 pixels.
        ring.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public int getColor() {
        return color;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Comparing first skips the redraw when the state has not changed.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off the radius, so the ring stays inside the view. Example: a
        // 48 by 48 view at density 2 has its centre at 24, so 24 - 6 gives a ring radius of 18 and
        // a fill radius of 14.4.
        float radius = Math.min(cx, cy) - ring.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius * 0.8f, fill);
        if (checked) {
            canvas.drawCircle(cx, cy, radius, ring);
        }
    }
}
