/*
 * Keeps a RelativeLayout and two TextViews passed in by the caller, each under several names. The
 * RelativeLayout is both root and view; the first text view is also title and primaryView, and the
 * second is also action and secondaryView. The aliases are copied from fields already set, so they
 * hold whatever p1 and p2 were.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class GroupBinding implements ViewBinding {

    public final View root;
    public final RelativeLayout view;
    public final TextView textView;
    /** Same view as {@link #textView}. */
    public final TextView title;
    public final TextView textView2;
    /** Same view as {@link #textView2}. */
    public final TextView action;
    /** Same view as {@link #textView}. */
    public final TextView primaryView;
    /** Same view as {@link #textView2}. */
    public final TextView secondaryView;

    public GroupBinding(RelativeLayout p0, TextView p1, TextView p2) {
        this.root = p0;
        this.view = p0;
        this.textView = p1;
        this.textView2 = p2;
        this.title = this.textView;
        this.action = this.textView2;
        this.primaryView = this.textView;
        this.secondaryView = this.textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
