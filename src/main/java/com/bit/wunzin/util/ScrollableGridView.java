/*
 * Makes a GridView measure every pass at an at-most height of Integer.MAX_VALUE >> 2, ignoring the
 * parent's height, so it grows to fit all its rows.
 */
package com.bit.wunzin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView laid out at the full height of its rows, for grids placed inside a scrolling page
 * (the page scrolls, the grid does not).
 */
public class ScrollableGridView extends GridView {

    public ScrollableGridView(Context context) {
        super(context);
    }

    public ScrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, below 2^30, so the size stays clear of the two bits
        // a measure spec keeps for its mode; unlike the other grid, layout params are left alone.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
