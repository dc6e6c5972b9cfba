/*
 * A tab listener dispatched by a type code. Only type 2 acts: it casts owner to
 * AuthorTimeLineFragment, so the type and the owner must agree or the cast throws. Unselect and
 * reselect are ignored, so tapping the current tab again changes nothing.
 */
package tabs;

import com.bit.obtano.social.profile.ui.AuthorTimeLineFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the author timeline. Type 2: the selected position goes to
 * AuthorTimeLineFragment.openTab, which stores it and swaps in that tab's list.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final Object owner;

    public TabSelectedListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any other type reaches no handler.
        if (type == 2) {
            AuthorTimeLineFragment.openTab((AuthorTimeLineFragment) owner, tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
