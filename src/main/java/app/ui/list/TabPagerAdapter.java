/*
 * Supplies the inbox tab pages: position 0 creates the notifications fragment, position 1 the
 * gifts fragment, and each tab's title comes from titles.
 */
package app.ui.list;

import com.bit.obtano.ui.fragment.InboxGiftListFragment;
import com.bit.obtano.ui.fragment.InboxNotificationFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter for the inbox tabs.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, so it must be assigned before the pager is used; a position
     * past 1 gets a plain empty Fragment.
     */
    public String[] titles;

    /**
     * Creates {@link TabPagerAdapter}.
     *
     * @param fm the fragment manager
     */
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // A new instance is returned on each call; FragmentPagerAdapter calls this only when it
        // holds no fragment for that position.
        switch (position) {
            case 0:
                return new InboxNotificationFragment();
            case 1:
                return new InboxGiftListFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public final int getCount() {
        return this.titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
