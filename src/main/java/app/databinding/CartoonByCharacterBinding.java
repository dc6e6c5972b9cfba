/*
 * Holds a character's cartoon grid screen: the root constraint layout, grid, pull-to-refresh
 * container and toolbar. The constructor stores the four views it is given. The refresh container
 * is also stored under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class CartoonByCharacterBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final GridView gridView;
    public final SwipeRefreshLayout refreshLayout;
    /** Same view as {@link #refreshLayout}. */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    /**
     * Views are taken in a fixed order: root, grid, refresh container, then toolbar.
     */
    public CartoonByCharacterBinding(ConstraintLayout p0, GridView p1, SwipeRefreshLayout p2, Toolbar p3) {
        this.root = p0;
        this.gridView = p1;
        this.refreshLayout = p2;
        this.toolbar = p3;
        // Set after refreshLayout, so both names always refer to the one container.
        this.swipeRefreshLayout = this.refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
