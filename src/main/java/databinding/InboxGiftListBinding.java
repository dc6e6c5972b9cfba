/*
 * Holder for the gift inbox's list, progress view and refresh layout, filled by the caller through
 * the constructor with no lookup of its own. The refresh layout is exposed under three names and
 * the progress view under two, all assigned from the same arguments, so a change made through any
 * alias is seen through the others.
 */
package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of layout/fragment_inbox_gift_list.xml (InboxGiftListFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class InboxGiftListBinding implements ViewBinding {
    public final View root;
    public final RecyclerView list;
    public final View progressBar;
    public final SwipeRefreshLayout refresh;
    /** Same view as {@link #refresh}. */
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as {@link #refresh}. */
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** The same view as {@link #progressBar}. */
    public final View progressView;

    /**
     * Only four views are passed. The alias fields come from refresh and progressBar, so a null
     * argument leaves each of its aliases null as well.
     */
    public InboxGiftListBinding(View root, RecyclerView list, View progressBar, SwipeRefreshLayout refresh) {
        this.root = root;
        this.list = list;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.swipeRefresh = refresh;
        this.swipeRefreshLayout = refresh;
        this.progressView = progressBar;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
