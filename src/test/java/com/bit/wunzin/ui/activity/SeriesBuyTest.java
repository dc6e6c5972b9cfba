/*
 * Drives the app under Robolectric against a local test server to follow a bought book series.
 * setUp starts the server, signs in and keeps the returned refer code, which ties the collection
 * row and the credit balance to the account. The first test puts one bought book into the
 * held-series list through the fragment's database, follows the series into its book list and
 * checks that the second row opens the detail for BOK1002. The second test opens the series screen
 * directly and buys BOK1002 with credit. BOK1002's files are deleted before and after, so a
 * download left by one test cannot make the other find the book already on the phone.
 */
package com.bit.wunzin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import app.core.AppUtils;
import app.model2.DownloadInfo;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.fragment.SeriesCollectionFragment;
import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * A series' book list (as the OSP series lists open it) shows its books in order; a book
 * opens its detail screen, where credit the account holds buys it and its download starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesBuyTest {

    private StubServer server;

    /**
     * Refer code that signing in returns; it names the account in the inserted row and in
     * setBalance.
     */
    private String referCode;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        referCode = AppScreens.signIn(server);
        AppUtils.deleteIssueFiles("BOK1002");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("BOK1002");
        AppScreens.stopServer(server);
    }

    @Test
    public void heldSeriesListsItsBooksFromTheServer() throws Exception {
        AppUtils.shouldRefresh(); // no files were deleted in between: the held list shows as stored
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // Goes straight to the sale collection destination; its pager gets an adapter only after
        // the fragment's view exists, hence the wait that follows.
        Navigation.findNavController(main, R.id.nav_host_fragment_container).navigate(R.id.saleCollectionFragment);
        AppScreens.idleUntil(() -> main.findViewById(R.id.viewPager) != null && ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager is the series collection; held() returns null until that fragment
        // has a view, so the insert cannot run before it exists.
        AppScreens.idleUntil(() -> held(main) != null);
        // The first book of series 1, bought and downloaded earlier.
        held(main).viewModel.repository.database.collectionDao().insert(bought("BOK1001", "River Kingdom 1: The Ferry", referCode));
        // The inserted row reaches the grid through the fragment's items, so the test waits for
        // those and then for a drawn child before clicking.
        AppScreens.idleUntil(() -> held(main).items != null && !held(main).items.isEmpty());
        GridView series = (GridView) held(main).getView().findViewById(R.id.grid_list);
        AppScreens.idleUntil(() -> series.getChildCount() > 0);
        series.performItemClick(series.getChildAt(0), 0, 0);

        // The held books show first; the label under the header loads the whole series from the
        // server, each book with whether the account holds it.
        AppScreens.idleUntil(() -> books(main) != null && books(main).binding.listTitleText.isShown());
        AppScreens.clickText(books(main).getView(), "All books in this series");
        AppScreens.idleUntil(() -> books(main).books != null);
        RecyclerView rows = (RecyclerView) books(main).binding.recyclerView;
        // Waits for exactly three laid-out rows, the whole series as the server lists it, so the
        // texts and the row click work on real child views.
        AppScreens.idleUntil(() -> rows.getChildCount() == 3);
        AppScreens.show(main);
        assertTrue(AppScreens.texts(rows).toString(), AppScreens.texts(rows).contains("River Kingdom 2: The Delta"));

        // Row 1 is the second book; the detail is only read from the next started intent, so its
        // class and issue_id extra are what is checked.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(IssueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("BOK1002", detail.getStringExtra("issue_id"));
    }

    /** A bought series book as the app stores it in its collection after the download. */
    private static DownloadInfo bought(String id, String name, String referCode) {
        DownloadInfo issue = new DownloadInfo();
        issue.setIssueId(id);
        issue.setIssueName(name);
        issue.setTitle(name);
        issue.setType("book");
        issue.setDownloadType("sale");
        issue.setReferCode(referCode);
        // Series id 1 is the same series the second test opens by "1", and the refer code ties the
        // row to the signed-in account.
        issue.setSeriesId(1);
        issue.setSeriesTitle("River Kingdom");
        issue.setUpdatedAt(new Date());
        return issue;
    }

    /**
     * Looks through the current screen's child fragments for a series collection fragment that has
     * a view, and returns null until then, so callers use it as an idleUntil condition.
     */
    private static SeriesCollectionFragment held(MainActivity main) {
        for (Fragment f : AppScreens.current(main).getChildFragmentManager().getFragments())
            if (f instanceof SeriesCollectionFragment && f.getView() != null) return (SeriesCollectionFragment) f;
        return null;
    }

    /**
     * Null unless the shown destination is the book-by-series fragment, so it also serves as the
     * wait condition after the grid click.
     */
    private static BookBySeriesCollectionFragment books(MainActivity main) {
        Fragment shown = AppScreens.current(main);
        return shown instanceof BookBySeriesCollectionFragment ? (BookBySeriesCollectionFragment) shown : null;
    }

    @Test
    public void seriesBookIsBoughtWithCredit() throws Exception {
        BookBySeriesActivity series = AppScreens.start(BookBySeriesActivity.class,
                BookBySeriesActivity.newIntent((android.content.Context) ApplicationProvider.getApplicationContext(), "1"));
        GridView grid = (GridView) series.binding.gridView;
        AppScreens.idleUntil(() -> grid.getCount() > 0);
        AppScreens.show(series);
        assertEquals(3, grid.getCount());

        grid.performItemClick(grid.getChildAt(1), 1, 0); // River Kingdom 2: The Delta
        IssueDetailActivity detail = (IssueDetailActivity) AppScreens.startNext(series);
        assertEquals("BOK1002", detail.getIntent().getStringExtra("issue_id"));
        AppScreens.idleUntil(() -> detail.binding.contentLayout.isShown());

        // The balance is set only once the detail content shows, right before the buy, giving the
        // account 600 credit to pay with.
        server.setBalance(referCode, 600);
        detail.binding.buyWithCreditButton.performClick();
        // Confirming the purchase dialog leads to a started service whose intent carries the
        // download link checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        AppScreens.idleUntil(() -> shadowOf(detail).peekNextStartedService() != null);
        Intent download = shadowOf(detail).getNextStartedService();
        assertTrue(download.getStringExtra("download_link").startsWith(server.url() + "files/"));
    }
}
