/*
 * Clears the tab layout and adds one unselected tab per adapter page, titled from the host
 * fragment's pager adapter, then selects the tab matching the pager's current page.
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import callbacks.DialogDismissListener;

import com.bit.obtano.social.profile.ui.AuthorProfileFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rebuilds the tabs of a {@link TabLayout} from the pages of a {@link ViewPager2},
 * taking the tab titles from the {@link AuthorProfileFragment}.
 */

public final class TabPageSync {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final DialogDismissListener owner;
    public RecyclerView.Adapter adapter;
    public boolean attached;

    public TabPageSync(TabLayout tabLayout, ViewPager2 viewPager, DialogDismissListener owner) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.owner = owner;
    }

    public final void populateTabs() {

        // Tabs are removed first, so a null adapter leaves the layout empty.
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                // The titles list must hold at least itemCount entries, or get(i) throws
                // IndexOutOfBoundsException.
                AuthorProfileFragment fragment = (AuthorProfileFragment) owner.host;
                Intrinsics.checkNotNull(fragment, "this$0");
                List<String> tabTitles = fragment.getViewPagerAdapter().titles;
                tab.setText((String) tabTitles.get(i));
                // Passing false keeps each added tab from being selected while the tabs are
                // rebuilt.
                tabLayout.addTab(tab, false);
            }
            if (itemCount > 0) {

                int lastIndex = tabLayout.getTabCount() - 1;
                int currentItem = viewPager.getCurrentItem();
                // The current page is clamped to the last tab: with page 5 and 3 tabs, tab 2 is
                // selected.
                int clampedIndex = Math.min(currentItem, lastIndex);
                // Selection is skipped when that tab is already selected.
                if (clampedIndex != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(clampedIndex), true);
                }
            }
        }
    }
}
