/*
 * Holds an author's book list screen: a root layout, a grid, a pull-to-refresh container, a
 * toolbar, two option layouts and three text views. The constructor stores its nine views by
 * position under generic names such as textView1 and layout1. It then copies them into descriptive
 * aliases, so each pair of names refers to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class BookByAuthorBinding implements ViewBinding {

    public final View root;
    /**
     * Same object as root, kept with its LinearLayout type.
     */
    public final LinearLayout rootLayout;
    public final TextView textView1;
    /** Same view as {@link #textView1}. */
    public final TextView titleView;
    public final GridView gridView;
    public final LinearLayout layout1;
    /** Same view as {@link #layout1}. */
    public final LinearLayout rentLayout;
    public final LinearLayout layout2;
    /** Same view as {@link #layout2}. */
    public final LinearLayout saleLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView textView2;
    /** Same view as {@link #textView2}. */
    public final TextView subtitleView;
    public final TextView textView3;
    /** Same view as {@link #textView3}. */
    public final TextView textView;

    /**
     * Position matters: p3 becomes layout1 and so rentLayout, and p4 becomes layout2 and
     * saleLayout, so swapping them at the call site swaps the two options.
     */
    public BookByAuthorBinding(LinearLayout p0, TextView p1, GridView p2, LinearLayout p3, LinearLayout p4, SwipeRefreshLayout p5, Toolbar p6, TextView p7, TextView p8) {
        this.root = p0;
        this.rootLayout = p0;
        this.textView1 = p1;
        this.gridView = p2;
        this.layout1 = p3;
        this.layout2 = p4;
        this.swipeRefresh = p5;
        this.toolbar = p6;
        this.textView2 = p7;
        this.textView3 = p8;
        // Aliases read the fields set above and must stay after them.
        this.rentLayout = this.layout1;
        this.saleLayout = this.layout2;
        this.titleView = this.textView1;
        this.subtitleView = this.textView2;
        this.textView = this.textView3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
