/*
 * Covers the inbox end to end on a stub server. Setup and teardown both delete the files of book
 * BOK1012, so the book is never already on the phone. The test signs in, adds a gift, and makes
 * the reader a subscriber on the server and in preferences. It then funds the reader and posts a
 * purchase as if it were made elsewhere, before opening the inbox from the More menu. It follows
 * the purchase notice to the book's detail, downloads and opens the book, goes back, and claims
 * the gift on the second tab. The navHost and currentScreen helpers read the top fragment of the
 * main screen's navigation host.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.bit.obtano.R;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.activity.MainActivity;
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
 * The inbox (More menu row 15) lists a subscriber's notices, whose button opens the book a
 * notice is about (fetched there and read), and the reader's gifts; a gift opens its detail, and
 * claiming it gives the reader its diamonds once, after which it shows as claimed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxGiftTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        // Cleared before as well as after, so files left by an earlier run cannot make the detail
        // show Read instead of Download.
        AppUtils.deleteIssueFiles("BOK1012");
    }

    @After
    public void stopServer() {
        AppUtils.deleteIssueFiles("BOK1012");
        AppScreens.stopServer(server);
    }

    @Test
    public void giftIsListedOpenedAndClaimed() throws Exception {
        String referCode = AppScreens.signIn(server);
        server.addGift(referCode, "Welcome gift", 3);
        // A subscriber (notices are listed for subscribers only) who bought a book on another device.
        server.setSubscriber(referCode, true);
        // The same status is written to the app's preferences, with commit so that it is stored
        // before the main screen starts.
        AppScreens.prefs().edit().putInt("subscription_status", 1).commit();
        // The balance of 1000 lets the posted sale of BOK1012 go through, which creates the
        // purchase notice the inbox lists.
        server.setBalance(referCode, 1000);
        AppScreens.postToServer(server, "api/transaction", "{\"refer_code\":\"" + referCode + "\",\"item_id\":\"BOK1012\",\"type\":\"sale\"}");
        MainActivity main = AppScreens.start(MainActivity.class, null);
        View screen = main.getWindow().getDecorView();
        ((ImageView) main.binding.headerButton).performClick();
        AppScreens.idleUntil(() -> currentScreen(main) instanceof MoreFragment);
        ListView menu = main.findViewById(R.id.listView);
        // Row 15 is the inbox row; the list view itself is passed as the clicked view.
        menu.performItemClick(menu, 15, 15);
        AppScreens.idleUntil(() -> currentScreen(main) instanceof InboxFragment);

        // The purchase's notice opens, and its button opens the bought book.
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("Bought Monsoon Letters"));
        AppScreens.clickText(screen, "Bought Monsoon Letters");
        AppScreens.idleUntil(() -> currentScreen(main) instanceof InboxNotificationDetailFragment
                && ((InboxNotificationDetailFragment) currentScreen(main)).notification != null);
        AppScreens.show(main);
        ((View) ((InboxNotificationDetailFragment) currentScreen(main)).binding.actionView).performClick();
        IssueDetailActivity book = (IssueDetailActivity) AppScreens.startNext(main);
        AppScreens.idleUntil(() -> AppScreens.texts(book.getWindow().getDecorView()).contains("Monsoon Letters"), 20);
        AppScreens.show(book);
        assertEquals("Download", book.binding.buyWithCreditButton.getText().toString()); // held, not on the phone
        // Drains the services already started, so the one runNextService runs below is the one the
        // button starts.
        while (shadowOf(book).getNextStartedService() != null) {
            // the main screen's audio service, asked for before
        }
        book.binding.buyWithCreditButton.performClick();
        AppScreens.runNextService();
        // The button's text turning to Read marks the download as finished.
        AppScreens.idleUntil(() -> "Read".contentEquals(book.binding.buyWithCreditButton.getText()));
        book.binding.buyWithCreditButton.performClick();
        AppScreens.idleUntil(() -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals("Monsoon Letters", ((BookViewActivity) AppScreens.startNext(book)).titleLabel.getText().toString());
        // Back leaves the notice detail and returns to the inbox list.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppScreens.idleUntil(() -> currentScreen(main) instanceof InboxFragment);
        TabLayout tabs = currentScreen(main).getView().findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("Welcome gift"));
        AppScreens.show(main);
        RecyclerView gifts = main.findViewById(R.id.list_029f);
        // Position 0 is the gift added at the start; its holder exists only because the show call
        // above laid the list out.
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppScreens.idleUntil(() -> currentScreen(main) instanceof InboxGiftDetailFragment);
        assertTrue(AppScreens.texts(screen).contains("Claim"));
        InboxGiftDetailFragment detail = (InboxGiftDetailFragment) currentScreen(main);
        ((View) detail.binding.claimBtn).performClick();
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("Claimed"));
        AppScreens.show(main);
        assertTrue(AppScreens.texts(screen).contains("Claimed"));
        // The disabled button is what stops the gift from being claimed a second time.
        assertFalse(((View) detail.binding.claimBtn).isEnabled());
    }

    private static FragmentManager navHost(MainActivity main) {
        return main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
    }

    private static Fragment currentScreen(MainActivity main) {
        List<Fragment> shown = navHost(main).getFragments();
        // The last fragment in the host's list is taken as the one on top; an empty list makes get
        // throw.
        return shown.get(shown.size() - 1);
    }
}
