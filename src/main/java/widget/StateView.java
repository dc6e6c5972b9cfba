/*
 * A text view that sets a fixed loading text and shows itself, and hides itself with GONE, so it
 * takes no layout space while hidden. hideLoading leaves the text in place, and showLoading sets
 * it again on each call.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** A list's state line: shown with a loading text while the list loads, hidden once it has loaded. */
public class StateView extends AppCompatTextView {

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        setText("Loading...");
        setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        setVisibility(View.GONE);
    }
}
