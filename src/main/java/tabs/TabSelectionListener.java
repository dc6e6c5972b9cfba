/*
 * A type-coded tab listener. For type 1 it casts owner to OspFragment and forwards the tab
 * position on select. On reselect it forwards the position only when the child container is empty.
 * Other types do nothing.
 */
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
            // The cast throws if a type-1 listener was given an owner that is not an OspFragment.
            OspFragment.onTabSelected((OspFragment) owner, tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * The OSP bar's first tab is already selected when its layout is inflated, so the fragment's
     * restoring select() arrives here: the tab's page is put in when the container is still empty.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Example: a reselect while a page is already in the container is ignored, so tapping the
        // current tab does not rebuild its page.
        if (type == 1 && ((OspFragment) owner).getChildFragmentManager().findFragmentById(com.bit.obtano.R.id.fragmentContainer) == null) {
            OspFragment.onTabSelected((OspFragment) owner, tab.getPosition());
        }
    }
}
