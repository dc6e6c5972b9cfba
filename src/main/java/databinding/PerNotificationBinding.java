/*
 * Holder for the notification screen's progress view, list and swipe-to-refresh layout, passed in
 * by the caller. swipeRefresh and loadingSpinner are only second names for srlNotification and
 * progressBar.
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
 * View binding of layout/per_notification.xml (InboxNotificationFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class PerNotificationBinding implements ViewBinding {
    public final View root;
    public final View progressBar;
    public final RecyclerView rvNotification;
    public final SwipeRefreshLayout srlNotification;
    /** Same view as {@link #srlNotification}. */
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as {@link #progressBar}. */
    public final View loadingSpinner;

    /**
     * The progress view comes before the list here, unlike in InboxGiftListBinding, so arguments
     * must follow this class's order. The aliases are set from the same parameters, so they never
     * differ from the views they name.
     */
    public PerNotificationBinding(View root, View progressBar, RecyclerView rvNotification, SwipeRefreshLayout srlNotification) {
        this.root = root;
        this.progressBar = progressBar;
        this.rvNotification = rvNotification;
        this.srlNotification = srlNotification;
        this.swipeRefresh = srlNotification;
        this.loadingSpinner = progressBar;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
