/*
 * Answers gestures on bookmark and highlight rows. The three swipe and press callbacks share one
 * toggle of the row's button, and showHighlight handles a tap. A tap restyles the row, stores the
 * row's tag in extra and posts the jump 200 ms later, so the framed row shows before the panels
 * close.
 */
package com.bit.obtano.reader.epub;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.view.View;

import com.skytree.epub.PageInformation;

/**
 * The list box rows: a swipe or long press shows or hides the row's delete button; a tap (while
 * the button is hidden) frames the row and, 200 ms later, closes the panels and opens the row's
 * place. Kind 26 rows are bookmarks (tag PageInformation), any other kind highlights (tag Highlight).
 * This is app.bridge.DelegateHolder's list-box role (that holder stays out of the build); a
 * highlight's jump is ActionRunnable type 0, which reads target and extra as it read the holder's.
 */
public final class SwipeRowActions implements SwipeRowListener {
    public final BookViewActivity target;
    public final int kind;
    /** The tapped row's place, read by the delayed action. */
    public Object extra;

    public SwipeRowActions(BookViewActivity activity, int kind) {
        this.target = activity;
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
        // VISIBLE becomes GONE, and anything else (GONE or INVISIBLE) becomes VISIBLE, so repeated
        // gestures alternate.
        button.setVisibility(button.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showHighlight(SwipeGestureLayout row) {
        // A tap while the delete button shows does nothing, so a row cannot be opened while its
        // delete is offered.
        if (row.button.getVisibility() == View.VISIBLE) {
            return;
        }
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {-12550426, -9657607});
        // Fill and stroke colours are 0 (transparent), so the frame adds only a stroke of
        // toPixels(1.0f) width over the gradient.
        StrokeShapeDrawable frame = new StrokeShapeDrawable(new RectShape(), 0, 0, target.toPixels(1.0f));
        BookViewActivity.styleButton(target, row, background, frame);
        this.extra = row.tag;
        if (kind != 26) {
            new Handler().postDelayed(new ActionRunnable(0, this), 200L);
            return;
        }
        // The bookmark's delayed action (the shrunk build's common.DelayedAction, kind 29) is not
        // in the first commit: the same steps for a page position.
        final PageInformation place = (PageInformation) this.extra;
        new Handler().postDelayed(() -> {
            // The pending-navigation flag is cleared and the panels closed before the jump to the
            // saved position in the book.
            target.pendingNavigation = false;
            target.dismissPanels();
            target.readerView.gotoPageByPagePositionInBook(place.pagePositionInBook);
        }, 200L);
    }
}
