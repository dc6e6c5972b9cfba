/*
 * Holder for a progress indicator, a root and a list, all typed View and filled only through the
 * constructor.
 */
package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_progress_recycler.xml (ProgressRecyclerFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentStickyGridBinding implements ViewBinding {
    public final View progressIndicator;
    public final View root;
    public final View recyclerView;

    /**
     * The indicator comes before the root here, and all three parameters share one type. Passing
     * root and progressIndicator swapped compiles, but getRoot then returns the indicator.
     */
    public FragmentStickyGridBinding(View progressIndicator, View root, View recyclerView) {
        this.progressIndicator = progressIndicator;
        this.root = root;
        this.recyclerView = recyclerView;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
