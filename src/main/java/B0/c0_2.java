/*
 * Wraps an already built picked-file row so callers reach its parts by field. i casts the view to
 * the row container, takes child 0 as the picture and child 1 as the remove button, and the
 * constructor only stores the three views.
 */
package B0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding of a picked-file row (see app.ui.list.FileListAdapter): the row, its picture
 * (first child) and its remove button (second child).
 */
public final class c0_2 {

    public final FrameLayout b;
    public final ImageView d_3;
    public final ImageView e;

    public c0_2(FrameLayout root, ImageView picture, ImageView remove) {
        this.b = root;
        this.d_3 = picture;
        this.e = remove;
    }

    /** Binds a row built by the adapter; throws when a view is missing. */
    public static c0_2 i(View view) {
        ViewGroup row = (ViewGroup) view;
        // getChildAt returns null for a missing index, so a row with fewer than two children is
        // rejected here with a message naming the row.
        if (row.getChildCount() < 2) {
            throw new NullPointerException("Missing required view in picked-file row");
        }
        return new c0_2((FrameLayout) row, (ImageView) row.getChildAt(0), (ImageView) row.getChildAt(1));
    }
}
