// Stand-in for the rich-text editor library's read-only view (com.chinalwb.are.render.AreTextView), served by no registry:
// a text view that shows HTML text.
package com.chinalwb.are.render;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class AreTextView extends TextView {

    public AreTextView(Context context) {
        this(context, null);
    }

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the given HTML (the library's fromHtml; a null text clears the view). */
    public void n(String html) {
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }
}
