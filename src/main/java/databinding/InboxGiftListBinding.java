package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_inbox_gift_list.xml (InboxGiftListFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class InboxGiftListBinding implements ViewBinding {
    public final View root;
    public final View list;
    public final View progressBar;
    public final View refresh;
    /** The same view as {@link #refresh}. */
    public final View swipeRefreshLayout;

    public InboxGiftListBinding(View root, View list, View progressBar, View refresh) {
        this.root = root;
        this.list = list;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.swipeRefreshLayout = refresh;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
