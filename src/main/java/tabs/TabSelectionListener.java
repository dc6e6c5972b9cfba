package tabs;

import com.bit.obtano.ui.fragment.OspFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the tab bars. Type 1: the OSP tab bar, whose selected position goes to
 * OspFragment.onTabSelected (it stores the index and swaps in that tab's fragment).
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final Object owner;

    public TabSelectionListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (type == 1) {
            OspFragment.onTabSelected((OspFragment) owner, tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
