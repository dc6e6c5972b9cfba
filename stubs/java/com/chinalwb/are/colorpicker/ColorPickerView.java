// Stand-in for the rich-text editor library's colour picker (com.chinalwb.are.colorpicker.ColorPickerView), served by no registry:
// a scrolling row of colour swatches, one of them checked at a time.
package com.chinalwb.are.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ColorPickerView extends HorizontalScrollView {
    /** The row that holds the swatches. */
    public final LinearLayout a;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new LinearLayout(context);
        a.setOrientation(LinearLayout.HORIZONTAL);
        addView(a);
    }
}
