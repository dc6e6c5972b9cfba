/*
 * Holds the root, tab strip and pager of the sale collection and inbox screens, each child under
 * several names. The constructor stores the same two views in all of their fields, so every name
 * for a view gives the same object.
 */
package binding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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
    /** The tab strip: the same view as {@link #second}. */
    public final TabLayout tabs;
    /** The same view as {@link #tabs}. */
    public final TabLayout tabLayout;
    /** The pager under the tabs: the same view as {@link #third}. */
    public final ViewPager pager;
    /** The same view as {@link #pager}. */
    public final ViewPager viewPager;

    /**
     * Each child argument fills three fields: tabs goes to second, tabs and tabLayout; pager goes
     * to third, pager and viewPager.
     */
    public SaleCollectionBinding(View root, TabLayout tabs, ViewPager pager) {
        this.root = root;
        this.second = tabs;
        this.third = pager;
        this.tabs = tabs;
        this.tabLayout = tabs;
        this.pager = pager;
        this.viewPager = pager;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
