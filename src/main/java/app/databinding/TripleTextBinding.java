/*
 * Holds a row of three texts, detail, date and title, in a ConstraintLayout. The constructor
 * stores the layout under root, v and v1, so all three always hold the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class TripleTextBinding implements ViewBinding {

    public final View root;
    public final ConstraintLayout v;
    public final TextView detail;
    public final TextView date;
    public final TextView title;
    public final ConstraintLayout v1;

    /**
     * The three TextViews share a type, so passing them out of order compiles but swaps the texts.
     */
    public TripleTextBinding(ConstraintLayout p0, TextView p1, TextView p2, TextView p3) {
        this.root = p0;
        this.v = p0;
        this.detail = p1;
        this.date = p2;
        this.title = p3;
        this.v1 = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
