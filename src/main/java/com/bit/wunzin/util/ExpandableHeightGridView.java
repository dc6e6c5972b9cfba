/*
 * Lets a GridView either measure like a plain GridView or, after setExpanded(true), measure
 * against a very tall at-most height so it takes the height of all its rows, then pin that height
 * into its layout params. The expanded flag is the only state, and setExpanded asks for a new
 * layout so the next measure pass uses the new mode.
 */
package com.bit.wunzin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A GridView that can be laid out at the full height of its rows, for grids placed inside a scroll
 * view. While expanded it measures with an unbounded height, so every row is shown and the outer
 * view does the scrolling; otherwise it behaves like a plain GridView.
 */
public class ExpandableHeightGridView extends GridView {
    /**
     * False by default, so measuring stays plain until setExpanded(true) is called.
     */
    private boolean expanded = false;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Without this the new mode would only apply on some later, unrelated layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!expanded) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The largest size a measure spec can carry (30 bits), so all rows fit.
        int fullHeight = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
        // Storing the measured height in the layout params keeps that height when the parent lays
        // out again; before the view is attached the params are null and only the measured size is
        // set.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = getMeasuredHeight();
        }
    }
}
