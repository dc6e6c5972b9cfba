/*
 * Holds the helpers that the social tests in this package share: opening the Social tab, clicking
 * a feed row, and finding the screen on top. All three read the main screen's socialFragment or
 * navigation host directly. Each one waits through AppScreens.idleUntil until the view it needs
 * exists.
 */
package com.bit.obtano.social.post.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import testing.AppScreens;

/** What the social screen tests share: the main screen's Social tab, a click on a feed row, the screen on top. */
final class SocialScreens {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private SocialScreens() {
    }

    /** Starts the main screen, picks its Social tab and waits for the first page of posts. */
    static MainActivity openSocialTab() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_social);
        // The null check comes first, so the adapter is only read once the tab's fragment exists.
        AppScreens.idleUntil(() -> main.socialFragment != null && main.socialFragment.getAdapter().getItemCount() > 0);
        AppScreens.show(main);
        assertTrue(main.socialFragment.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Clicks a view of the feed's row at position (viewId 0: the row itself). */
    static void click(MainActivity main, int position, int viewId) throws Exception {
        RecyclerView list = main.socialFragment.getBinding().recyclerView;
        // A row is bound only after layout, so the holder for the position may be null at first.
        AppScreens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        // The condition never holds, so this call only gives the click's follow-up work time to
        // run and waits for no state.
        AppScreens.idleUntil(() -> false);
    }

    /** The screen on top of the main screen's navigation. */
    static Fragment current(MainActivity main) {
        // The primary navigation fragment is the nav host, and its child manager holds the
        // destination screens. The last one is taken as the screen shown; null on empty makes
        // every instanceof check false.
        List<Fragment> shown = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
