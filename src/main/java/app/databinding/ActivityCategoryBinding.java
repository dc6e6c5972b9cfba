/*
 * Holds the category screen's root layout, recycler view and toolbar, all passed in by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;

/** View binding of layout/activity_category.xml. */
public final class ActivityCategoryBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ActivityCategoryBinding(LinearLayout root, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The return type is narrowed to LinearLayout, which an override may do, so callers get the
     * layout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
