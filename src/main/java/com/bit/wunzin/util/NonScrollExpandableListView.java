/*
 * Makes every measure pass of an ExpandableListView use a very tall at-most height, whatever the
 * parent asked for, so the list is as tall as its visible groups and children, and stores that
 * height in its layout params.
 */
package com.bit.wunzin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that does not scroll by itself: it always measures at the full height of
 * its groups and children, so it can sit inside a scroll view that scrolls the whole screen.
 */
public class NonScrollExpandableListView extends ExpandableListView {

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's heightMeasureSpec is never used; only the width spec is passed through.
        int fullHeight = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Layout params are null before the view is attached, so the height is then only measured,
        // not stored.
        if (params != null) {
            params.height = getMeasuredHeight();
        }
    }
}
