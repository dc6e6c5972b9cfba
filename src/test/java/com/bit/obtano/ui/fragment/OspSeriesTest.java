/*
 * Exercises the OSP tab with a signed-in stub server. The first test gives the reader 6 diamonds,
 * opens the VIP tab and its first series, and buys the first book through the fragment's
 * ReferralClickListener. It then waits for the book to gain one chapter, expands the book and
 * opens that chapter's text. The second test opens the promotion list from the OSP home, goes
 * back, and opens a section's see-all list. Every wait keys on the current fragment's class or on
 * the window's texts, because tab, list and purchase results arrive only after the looper runs.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.R;
import com.bit.obtano.model.BookInfo;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * The OSP tab of the main screen lists the VIP series; a series shows its books with their
 * diamond price; buying one with diamonds lists its chapters, and a chapter opens and shows its text.
 * The OSP home's buttons open the promotions and a section's "see all" list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OspSeriesTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void vipSeriesBookBoughtWithDiamondsOpensItsChapter() throws Exception {
        // signIn's returned reader code picks whose diamonds are set; 6 is one more than the price
        // 5 checked below.
        server.setDiamonds(AppScreens.signIn(server), 6);
        MainActivity main = AppScreens.start(MainActivity.class, null);
        View screen = main.getWindow().getDecorView();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_osp);
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("VIP"));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("River Kingdom"));
        RecyclerView series = main.findViewById(R.id.recyclerView);
        series.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("River Kingdom 1: The Ferry"));
        AppScreens.show(main);
        // A text of exactly 5 is the book's diamond price.
        assertTrue(AppScreens.texts(screen).contains("5"));

        // A book without chapters asks to be bought; the main screen stops itself after the signature
        // check, so the question is not shown and its "buy" button's listener is run as the user's yes.
        OspBookBySeriesFragment books = (OspBookBySeriesFragment) currentScreen(main);
        ExpandableListView list = main.findViewById(R.id.expandable_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The id is taken from the fragment's own first item, so the listener buys the book that
        // was tapped.
        String bookId = ((BookInfo) books.items.get(0)).getId();
        new ReferralClickListener(books, bookId).onClick(null, DialogInterface.BUTTON_POSITIVE);
        // The item's chapter list growing to one entry shows the purchase was accepted and the
        // chapters were loaded into that same item.
        AppScreens.idleUntil(() -> ((BookInfo) books.items.get(0)).getChapters().size() == 1);

        list.expandGroup(0);
        AppScreens.idleUntil(() -> list.getChildCount() > 1);
        // Once the group is expanded, child 1 is its chapter row, which holds a RecyclerView of
        // chapters.
        RecyclerView chapters = (RecyclerView) list.getChildAt(1);
        AppScreens.idleUntil(() -> chapters.getChildCount() > 0);
        chapters.getChildAt(0).findViewById(R.id.textView_052a).performClick();
        AppScreens.idleUntil(() -> currentScreen(main) instanceof OspChapterFragment
                && AppScreens.texts(screen).stream().anyMatch(t -> t.contains("River Kingdom 1: The Ferry\n")));
        AppScreens.show(main);
        assertTrue(currentScreen(main) instanceof OspChapterFragment);
        assertTrue(AppScreens.texts(screen).stream().anyMatch(t -> t.startsWith("River Kingdom 1: The Ferry\n")));
    }

    @Test
    public void ospHomeButtonsOpenPromotionsAndASectionsList() throws Exception {
        AppScreens.signIn(server);
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_osp);
        String promotions = main.getString(R.string.osp_promotions);
        AppScreens.idleUntil(() -> AppScreens.texts(currentScreen(main).getView()).contains(promotions));
        AppScreens.clickText(currentScreen(main).getView(), promotions);
        AppScreens.idleUntil(() -> currentScreen(main) instanceof OspPromotionFragment
                && AppScreens.texts(currentScreen(main).getView()).contains("River Kingdom 1: The Ferry"));
        AppScreens.show(main);
        assertTrue(currentScreen(main) instanceof OspPromotionFragment);

        // Back returns to the OSP home, whose see-all text is then awaited again.
        main.getOnBackPressedDispatcher().onBackPressed();
        String seeAll = main.getString(R.string.osp_see_all);
        AppScreens.idleUntil(() -> AppScreens.texts(currentScreen(main).getView()).contains(seeAll));
        AppScreens.clickText(currentScreen(main).getView(), seeAll);
        AppScreens.idleUntil(() -> currentScreen(main) instanceof OspTimeLineSeeAllFragment);
        AppScreens.show(main);
        assertTrue(currentScreen(main) instanceof OspTimeLineSeeAllFragment);
    }

    /** The fragment the main screen's navigation shows now. */
    private static Fragment currentScreen(MainActivity main) {
        List<Fragment> shown = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        // The last fragment in the navigation host's child manager is the one on top; an empty
        // list makes get throw.
        return shown.get(shown.size() - 1);
    }
}
