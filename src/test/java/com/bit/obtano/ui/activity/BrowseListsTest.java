/*
 * Starts each browse screen directly with an explicit intent and waits for its list or grid to
 * fill from the server. It then taps an entry, starts the screen that entry asked for with
 * startNext, and checks the books shown. A third test pages through a see-all grid. A fourth fakes
 * a lost connection through Robolectric's ConnectivityManager shadow and presses each button of
 * the offline dialog. @Before starts the server and signs in, so every screen opens with an
 * account.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ExpandableListView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import com.bit.obtano.model.BookIssue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * Browse by category, rank and author (the Sale menu's entries) down to the books of the
 * one picked, and a home group's "see all" list, each filled from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseListsTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void categoryRankAndAuthorOpenTheirBooks() throws Exception {
        CategoryActivity categories = AppScreens.start(CategoryActivity.class, screen(CategoryActivity.class));
        AppScreens.idleUntil(() -> categories.binding.recyclerView.getAdapter().getItemCount() > 0);
        // texts walks the whole window in layout order, so Novels must be the first text on the
        // screen.
        assertEquals("Novels", texts(categories).get(0));
        click(categories.binding.recyclerView, 2); // History
        // startNext reads the intent the category screen handed to the system and starts that
        // activity with the extras it carries.
        BookByCategoryActivity byCategory = (BookByCategoryActivity) AppScreens.startNext(categories);
        AppScreens.idleUntil(() -> byCategory.binding.gridView.getCount() > 0);
        assertEquals(2, byCategory.binding.gridView.getCount());
        assertTrue(texts(byCategory).contains("Kings of Bagan"));

        RankActivity ranks = AppScreens.start(RankActivity.class, screen(RankActivity.class));
        // Waits on laid-out children, since the rating is read from the first row's view.
        AppScreens.idleUntil(() -> ranks.binding.recyclerView.getChildCount() > 0);
        // Each rank shows its stars and says it lists books.
        assertEquals(5, ((android.widget.RatingBar) ranks.binding.recyclerView.getChildAt(0).findViewById(com.bit.obtano.R.id.bar)).getRating(), 0f);
        assertEquals("Books of this rank", texts(ranks).get(0));
        click(ranks.binding.recyclerView, 0);
        BookByRankActivity byRank = (BookByRankActivity) AppScreens.startNext(ranks);
        // The default of 0 makes a missing rank extra fail the check.
        assertEquals(5, byRank.getIntent().getIntExtra("rank", 0));
        // Twelve books: the first page holds ten, the grid's paging brings the other two.
        AppScreens.idleUntil(() -> byRank.binding.gridView.getCount() == 12);
        assertEquals(12, byRank.binding.gridView.getCount());
        assertTrue(texts(byRank).contains("River Kingdom 1: The Ferry"));

        AuthorsActivity authors = AppScreens.start(AuthorsActivity.class, screen(AuthorsActivity.class));
        ExpandableListView list = (ExpandableListView) authors.binding.expandableListView;
        AppScreens.idleUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        list.expandGroup(1); // "B": Bo Min
        // The condition is already true, so this runs only the final idle pass, which lays out the
        // expanded group.
        AppScreens.idleUntil(() -> true);
        // Converts group 1, child 0 to a flat row; with only group 1 expanded this is 2, after the
        // two group headers.
        int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        list.performItemClick(list.getChildAt(row), row, 0);
        BookByAuthorActivity byAuthor = (BookByAuthorActivity) AppScreens.startNext(authors);
        GridView books = (GridView) byAuthor.binding.gridView;
        AppScreens.idleUntil(() -> books.getCount() > 0);
        assertEquals(5, books.getCount());
        // names reads the activity's own book list, not the views, so titles not yet laid out
        // still count.
        assertTrue(names(byAuthor.books).containsAll(List.of("Rain Songs", "Free Verses")));
    }

    @Test
    public void seeAllListsTheGroupPageByPage() throws Exception {
        // As the sale home's "see all" opens it: the group (a category) and its type.
        Intent intent = screen(SeeAllActivity.class).putExtra("group_id", "2").putExtra("group_type", "1");
        SeeAllActivity seeAll = AppScreens.start(SeeAllActivity.class, intent);
        AppScreens.idleUntil(() -> seeAll.binding.gridView.getCount() > 0);
        // The whole first page is in view, so the grid asks for page 2 at once; it is empty and
        // adds nothing (a page asked for again would repeat the three).
        AppScreens.idleUntil(() -> seeAll.pageNumber == 2);
        // A condition that never holds runs the full 2000 rounds, about 10 s, giving any further
        // page request time to happen before the counts are checked.
        AppScreens.idleUntil(() -> false);
        // Still page 2 and still three items: the empty page 2 reply added nothing and no later
        // page was asked for.
        assertEquals(2, seeAll.pageNumber);
        assertEquals(3, seeAll.binding.gridView.getCount());
        assertTrue(texts(seeAll).contains("Monsoon Letters"));
    }

    @Test
    public void authorsOfflineOfferRetryAndClose() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the connection can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A Wi-Fi info in the DISCONNECTED state; it is set before the screen starts, so the
        // screen's first check finds no network.
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(offline);
        AuthorsActivity authors = AppScreens.start(AuthorsActivity.class, screen(AuthorsActivity.class));
        // The latest dialog is the one the screen showed on start, since no other dialog was
        // opened before it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back online, Retry asks for the authors again.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ExpandableListView list = (ExpandableListView) authors.binding.expandableListView;
        AppScreens.idleUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        assertFalse(authors.isFinishing());
        assertTrue(list.getExpandableListAdapter().getGroupCount() > 0);

        // Offline, the dialog's other button closes the screen.
        shadowOf(connectivity).setActiveNetworkInfo(offline);
        // A new instance, started while offline, shows the dialog again.
        AuthorsActivity again = AppScreens.start(AuthorsActivity.class, screen(AuthorsActivity.class));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Finishing is marked by finish(), so the wait ends as soon as the button's handler has
        // run.
        AppScreens.idleUntil(again::isFinishing);
        assertTrue(again.isFinishing());
    }

    /**
     * An explicit intent for the given activity class, built on the application context.
     */
    static Intent screen(Class<? extends Activity> type) {
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    /**
     * Shows the screen first, which prints it and saves its PNG, then collects texts from the
     * whole window.
     */
    static List<String> texts(Activity activity) throws Exception {
        AppScreens.show(activity);
        return AppScreens.texts(activity.getWindow().getDecorView());
    }

    /**
     * Casts each element to BookIssue, so an element of any other type throws ClassCastException.
     */
    static List<String> names(List<?> books) {
        List<String> names = new ArrayList<>();
        for (Object book : books) names.add(((BookIssue) book).getBookName());
        return names;
    }

    /**
     * The view holder is null until the row at that position is bound and laid out, so the click
     * waits for it.
     */
    static void click(RecyclerView list, int position) throws InterruptedException {
        AppScreens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
