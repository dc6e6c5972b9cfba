package binding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_sale_collection, fragment_inbox.xml (SaleCollectionFragment, InboxFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class SaleCollectionBinding implements ViewBinding {
    public final View root;
    public final View second;
    public final View third;
    /** The same view as {@link #second}. */
    public final View viewPager;
    /** The same view as {@link #third}. */
    public final View tabLayout;
    /** The same view as {@link #second}. */
    public final View tabs;
    /** The same view as {@link #third}. */
    public final View pager;

    public SaleCollectionBinding(View root, View second, View third) {
        this.root = root;
        this.second = second;
        this.third = third;
        this.viewPager = second;
        this.tabLayout = third;
        this.tabs = second;
        this.pager = third;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
