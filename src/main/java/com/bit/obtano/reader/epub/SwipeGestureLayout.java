/*
 * A row layout that turns raw touches into gestures through a GestureDetector and reports them to
 * an optional listener. It passes itself to the listener, so the listener knows which row fired.
 * Every touch goes from onTouchEvent to the detector, which calls back the gesture methods here. A
 * right-to-left fling calls toggleBookViewMirror, a left-to-right fling calls toggleBookView, a
 * long press calls flipBookViewVisibility, and a single tap calls showHighlight. A null listener
 * turns all of these into no-ops.
 */
package com.bit.obtano.reader.epub;


import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class SwipeGestureLayout extends RelativeLayout implements GestureDetector.OnGestureListener {
    public Object tag;
    public Button button;
    public SwipeRowListener listener = null;
    public final GestureDetector gestureDetector = new GestureDetector(this);

    public SwipeGestureLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true from onDown is what lets the detector go on to report flings, taps and
        // long presses for this touch sequence.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            // A fling that drifts more than 1024 pixels vertically between its start and end is
            // ignored.
            if (Math.abs(e1.getY() - e2.getY()) > 1024.0f) {
                return false;
            }
            // A fling counts as horizontal when the finger travelled over 50 pixels and the x
            // velocity is over 50 in either sign. For example, a fling from x=300 to x=200 at
            // velocity -800 moves 100 pixels left and takes this first branch.
            if (e1.getX() - e2.getX() > 50.0f && Math.abs(velocityX) > 50.0f) {
                SwipeRowListener delegateHolder2 = this.listener;
                if (delegateHolder2 != null) {
                    delegateHolder2.toggleBookViewMirror(this);
                }
            } else if (e2.getX() - e1.getX() > 50.0f && Math.abs(velocityX) > 50.0f) {
                SwipeRowListener delegateHolder = this.listener;
                if (delegateHolder != null) {
                    delegateHolder.toggleBookView(this);
                }
            } else if ((!(e1.getY() - e2.getY() > 50.0f) || !(Math.abs(velocityY) > 50.0f))
                    && e2.getY() - e1.getY() > 50.0f) {
                // Vertical swipes are recognised but have no action.
                Math.abs(velocityY);
            }
        } catch (Exception e) {
        }
        // Any exception from these checks is swallowed. The fling is reported as consumed whether
        // or not a listener was called.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        SwipeRowListener delegateHolder = this.listener;
        if (delegateHolder != null) {
            delegateHolder.flipBookViewVisibility(this);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        SwipeRowListener delegateHolder = this.listener;
        if (delegateHolder != null) {
            delegateHolder.showHighlight(this);
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector's result becomes this view's result. Because onDown returns true, a touch
        // sequence that starts here keeps being delivered here.
        return this.gestureDetector.onTouchEvent(event);
    }
}
