/*
 * A DividerItemDecoration fixed to vertical orientation, so callers pass only a context and get
 * the theme's list divider drawn between rows.
 */
package decoration;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** Thin divider between the rows of a vertical list. */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
