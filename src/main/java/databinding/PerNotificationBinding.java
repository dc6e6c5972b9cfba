package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/per_notification.xml (InboxNotificationFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class PerNotificationBinding implements ViewBinding {
    public final View root;
    public final View progressBar;
    public final View rvNotification;
    public final View srlNotification;

    public PerNotificationBinding(View root, View progressBar, View rvNotification, View srlNotification) {
        this.root = root;
        this.progressBar = progressBar;
        this.rvNotification = rvNotification;
        this.srlNotification = srlNotification;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
