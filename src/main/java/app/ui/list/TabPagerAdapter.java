package app.ui.list;

import com.bit.obtano.ui.fragment.InboxGiftListFragment;
import com.bit.obtano.ui.fragment.InboxNotificationFragment;

/**
 * Pager adapter for the inbox tabs.
 */
public final class TabPagerAdapter extends p0.q0_2 {

    public String[] titles;

    /**
     * Creates {@link TabPagerAdapter}.
     *
     * @param fm the fragment manager
     */
    public TabPagerAdapter(p0.f0_2 fm) {
        super(fm);
    }

    @Override
    public final p0.E_2 a(int position) {
        // Position 0 is notifications and 1 is gifts. titles must list them in that order, and its
        // length sets the page count.
        switch (position) {
            case 0:
                return new InboxNotificationFragment();
            case 1:
                return new InboxGiftListFragment();
            default:
                return new p0.E_2();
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
