// Stand-in for com.ms.square.android.expandabletextview.ExpandableTextView (not served by any registry).
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows its first lines and expands to the whole text when tapped, and collapses
 * again on the next tap.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 4;

    private final TextView textView;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setMaxLines(COLLAPSED_LINES);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> toggle());
        textView.setOnClickListener(v -> toggle());
    }

    private void toggle() {
        collapsed = !collapsed;
        textView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    public void setText(CharSequence text) {
        collapsed = true;
        textView.setMaxLines(COLLAPSED_LINES);
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }
}
