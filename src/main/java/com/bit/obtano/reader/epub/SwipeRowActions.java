package com.bit.obtano.reader.epub;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.view.View;

import com.skytree.epub.Highlight;
import com.skytree.epub.PageInformation;

/**
 * The list box rows: a swipe or long press shows or hides the row's delete button; a tap (while
 * the button is hidden) frames the row and, 200 ms later, closes the panels and opens the row's
 * place. Kind 26 rows are bookmarks (tag PageInformation), any other kind highlights (tag Highlight).
 */
public final class SwipeRowActions implements SwipeRowListener {
    public final BookViewActivity activity;
    public final int kind;

    public SwipeRowActions(BookViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void toggleBookView(SwipeGestureLayout row) {
        toggleButton(row);
    }

    @Override
    public void toggleBookViewMirror(SwipeGestureLayout row) {
        toggleButton(row);
    }

    @Override
    public void flipBookViewVisibility(SwipeGestureLayout row) {
        toggleButton(row);
    }

    private static void toggleButton(SwipeGestureLayout row) {
        View button = row.button;
        button.setVisibility(button.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showHighlight(SwipeGestureLayout row) {
        if (row.button.getVisibility() == View.VISIBLE) {
            return;
        }
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {-12550426, -9657607});
        StrokeShapeDrawable frame = new StrokeShapeDrawable(new RectShape(), 0, 0, activity.toPixels(1.0f));
        BookViewActivity.styleButton(activity, row, background, frame);
        final Object place = row.tag;
        new Handler().postDelayed(() -> {
            activity.pendingNavigation = false;
            activity.dismissPanels();
            if (kind == 26) {
                activity.readerView.gotoPageByPagePositionInBook(((PageInformation) place).pagePositionInBook);
            } else {
                activity.readerView.gotoPageByHighlight((Highlight) place);
            }
        }, 200L);
    }
}
