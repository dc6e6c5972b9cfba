/*
 * Holds the views of a screen with an expandable list, a toolbar and credit, subscribe and top-up
 * entries. Each view is kept under a positional name and a role name that point at the same
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ActivityAuthorsBinding implements ViewBinding {

    public final View root;
    public final LinearLayout inflate;
    public final TextView textView;
    /** Same view as {@link #textView}. */
    public final TextView creditView;
    public final ExpandableListView expandableListView;
    public final LinearLayout linearLayout;
    /** Same view as {@link #linearLayout}. */
    public final LinearLayout creditLayout;
    public final LinearLayout linearLayout2;
    /** Same view as {@link #linearLayout2}. */
    public final LinearLayout subscribeLayout;
    public final Toolbar toolbar;
    public final TextView textView2;
    /** Same view as {@link #textView2}. */
    public final TextView titleView;
    public final TextView textView3;
    /** Same view as {@link #textView3}. */
    public final TextView topupView;
    public final TextView textView4;
    /** Same view as {@link #textView4}. */
    public final TextView typeView;

    /**
     * The order is p0 root, p1 credit text, p2 list, p3 credit layout, p4 subscribe layout, p5
     * toolbar, p6 title, p7 top-up, p8 type. Several arguments share a type, so swapping a pair
     * still compiles but binds the wrong view.
     */
    public ActivityAuthorsBinding(LinearLayout p0, TextView p1, ExpandableListView p2, LinearLayout p3, LinearLayout p4, Toolbar p5, TextView p6, TextView p7, TextView p8) {
        this.root = p0;
        this.inflate = p0;
        this.textView = p1;
        this.expandableListView = p2;
        this.linearLayout = p3;
        this.linearLayout2 = p4;
        this.toolbar = p5;
        this.textView2 = p6;
        this.textView3 = p7;
        this.textView4 = p8;
        // The role names copy fields already assigned above. A final field must be set before it
        // is read, so these lines must stay after those assignments.
        this.creditView = this.textView;
        this.creditLayout = this.linearLayout;
        this.subscribeLayout = this.linearLayout2;
        this.titleView = this.textView2;
        this.topupView = this.textView3;
        this.typeView = this.textView4;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
