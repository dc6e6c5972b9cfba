/*
 * Keeps a reference to a row's single label TextView.
 */
package app.ui.list;

import android.widget.TextView;

public final class TextHolder {

    /** The View. */
    public TextView label;

    private TextHolder() {}

    public TextHolder(int i) {
        this();
    }
}
