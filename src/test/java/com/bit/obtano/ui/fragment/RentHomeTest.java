/*
 * Checks the rent path end to end under Robolectric with a stub server. The rent tab lists only
 * rentable titles, and a tapped title opens its detail activity, whose rent button asks for
 * confirmation before the server checks the subscription. Without a subscription the answer is a
 * message. After the server marks the account as a subscriber, the same button queues the download
 * service with a rent type, which the test runs by hand until the button reads Read. The first
 * test then follows See all and My Collection's rentals into the reader. The second test seeds two
 * rented books and checks that renting a cartoon is still offered.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import app.core.AppUtils;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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
 * The Rent tab of the main screen shows the rent collections; a book tapped there opens its
 * detail screen, whose rent button asks for confirmation and then checks the rent subscription with
 * the server, which tells a user without one that they have none; a subscriber's rent is granted
 * and the rented book downloaded, which My Collection's rentals then open in the reader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RentHomeTest {

    /**
     * Replaced in each before method and stopped in each after method, so server state never
     * carries between tests.
     */
    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
        // Deletes any files left for the book the first test downloads, so the later hasZipFile
        // check proves this run's download; the after method deletes them again for the tests that
        // follow.
        AppUtils.deleteIssueFiles("BOK1002");
    }

    @After
    public void stopServer() {
        AppUtils.deleteIssueFiles("BOK1002");
        AppScreens.stopServer(server);
    }

    @Test
    public void rentTabOpensBookAndRentsIt() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_rent);
        // The rent list loads from the server, so the wait polls for both the fragment type and an
        // expected title before any text is read.
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof RentFragment
                && AppScreens.texts(AppScreens.current(main).getView()).contains("River Kingdom 2: The Delta"), 20);
        AppScreens.show(main);
        // Only books for rent are listed.
        assertFalse(AppScreens.texts(AppScreens.current(main).getView()).contains("River Kingdom 3: The Crown"));

        AppScreens.clickText(AppScreens.current(main).getView(), "River Kingdom 2: The Delta");
        // Under Robolectric the tap only queues an intent, and startNext turns it into the running
        // activity; the cast holds because a title leads to the detail screen.
        IssueDetailActivity detail = (IssueDetailActivity) AppScreens.startNext(main);
        // Opened from the Rent tab, the detail offers the rent button.
        AppScreens.idleUntil(() -> detail.binding.rentButton.isShown(), 20);
        assertTrue(AppScreens.texts(detail.getWindow().getDecorView()).contains("River Kingdom 2: The Delta"));
        detail.binding.rentButton.performClick();
        // The confirm dialog is the message dialog shown at this point; keeping a reference lets
        // the next wait tell the server's answer apart from it.
        Dialog confirm = message();
        confirm.findViewById(R.id.btnOK).performClick();
        // Waits for a message dialog other than the confirm, which can only be the answer from the
        // server's subscription check.
        AppScreens.idleUntil(() -> message() != null && message() != confirm);
        AppScreens.show(detail);
        assertTrue(AppScreens.texts(message().findViewById(R.id.labelMsg)).contains("You have no subscription."));
        message().dismiss();

        // A subscriber rents it: the app asks the server for a rent and downloads the rented book.
        server.setSubscriber(AppScreens.prefs().getString("refer_code", ""), true);
        // Empties the started-service queue, so the peek after the rent sees only the service this
        // rent queues.
        while (shadowOf(detail).getNextStartedService() != null) {
            // the main screen's audio service, asked for before
        }
        detail.binding.rentButton.performClick();
        // The second click opens the confirm again, and its OK sends the rent request that now
        // succeeds.
        message().findViewById(R.id.btnOK).performClick();
        // Peeking leaves the service intent in the queue, so runNextService can take it and run
        // the download.
        AppScreens.idleUntil(() -> shadowOf(detail).peekNextStartedService() != null, 20);
        assertEquals("rent", shadowOf(detail).peekNextStartedService().getStringExtra("download_type"));
        AppScreens.runNextService();
        // The button reads Read only after the download completes, so the zip and row checks below
        // run after that point.
        AppScreens.idleUntil(() -> "Read".contentEquals(detail.binding.rentButton.getText()), 20);
        assertTrue(AppUtils.hasZipFile("BOK1002"));
        // Looks the row up through the detail's own database by issue id and refer code; its
        // status and type show the download was stored as a rent.
        app.model2.DownloadInfo row = detail.detailViewModel.localSource.database.collectionDao()
                .findByIssueAndReferCode("BOK1002", AppScreens.prefs().getString("refer_code", ""));
        assertEquals("Complete", row.getDownloadStatus());
        assertEquals("rent", row.getDownloadType());

        // A rent collection's "See all" lists the books of its category that may be rented.
        AppScreens.clickText(AppScreens.current(main).getView(), "See all");
        com.bit.obtano.ui.activity.SeeAllActivity seeAll = (com.bit.obtano.ui.activity.SeeAllActivity) AppScreens.startNext(main);
        AppScreens.idleUntil(() -> seeAll.binding.gridView.getCount() > 0);
        AppScreens.show(seeAll);
        // The stub server's rent category yields three rentable titles, and the third volume is
        // not among them.
        assertEquals(3, seeAll.binding.gridView.getCount());
        assertFalse(AppScreens.texts(seeAll.getWindow().getDecorView()).contains("River Kingdom 3: The Crown"));
        // Both activities are finished before the main screen's tab is switched to My Collection.
        seeAll.finish();
        detail.finish();

        // My Collection's rentals list the rented book; its dialog's Read opens it in the reader.
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_collection);
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof com.bit.wunzin.ui.fragment.HomeCollectionFragment, 20);
        ((com.bit.wunzin.ui.fragment.HomeCollectionFragment) AppScreens.current(main)).binding.pdfViewAll.performClick();
        // The grid is ready when it holds exactly one child, the single rented book.
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof RentCollectionFragment
                && ((android.widget.GridView) ((RentCollectionFragment) AppScreens.current(main)).binding.gridView).getChildCount() == 1, 20);
        android.widget.GridView rentals = (android.widget.GridView) ((RentCollectionFragment) AppScreens.current(main)).binding.gridView;
        assertTrue(AppScreens.texts(rentals).contains("River Kingdom 2: The Delta"));
        // Empties the started-activity queue, so the peek after Read sees only the reader.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the subscription screen the no-subscription message asked for before
        }
        // Clicking the first child opens the book's dialog, and clickText then finds Read by its
        // text in the newest dialog.
        rentals.performItemClick(rentals.getChildAt(0), 0, 0);
        AppScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Read");
        AppScreens.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 20);
        com.bit.obtano.reader.epub.BookViewActivity reader = (com.bit.obtano.reader.epub.BookViewActivity) AppScreens.startNext(main);
        assertEquals("River Kingdom 2: The Delta", reader.titleLabel.getText().toString());
    }

    @Test
    public void rentedBooksLeaveTheCartoonLimitFree() throws Exception {
        String referCode = AppScreens.prefs().getString("refer_code", "");
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_rent);
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof RentFragment, 20);
        // A cartoon for rent, opened from the Rent tab, while the account holds two rented books.
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("CRT6001", "cartoon"));
        // Inserts two rented book rows for the account; the wait on bookMinCount reaching 2 shows
        // the detail has counted them.
        for (String id : new String[] {"BOK1001", "BOK1002"}) {
            app.model2.DownloadInfo rented = new app.model2.DownloadInfo();
            rented.setIssueId(id);
            rented.setReferCode(referCode);
            rented.setType("book");
            rented.setDownloadType("rent");
            rented.setUpdatedAt(new java.util.Date());
            detail.detailViewModel.localSource.database.collectionDao().insert(rented);
        }
        // Waiting for both the button and the count keeps the click from running before the count
        // has loaded.
        AppScreens.idleUntil(() -> detail.binding.rentButton.isShown() && detail.bookMinCount == 2, 20);
        detail.binding.rentButton.performClick();
        // The rent is asked for (the cartoon limit counts rented cartoons only).
        assertTrue(AppScreens.texts(message().findViewById(R.id.labelMsg)).toString(),
                AppScreens.texts(message().findViewById(R.id.labelMsg)).contains(detail.getString(R.string.msg_issue_subscribe)));
    }

    /** The app's message dialog shown last (the loading dialog aside). */
    static Dialog message() {
        // Later dialogs overwrite last, so the newest one that is still showing and has a message
        // label wins. Returns null when no such dialog is showing.
        Dialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.labelMsg) != null) {
                last = dialog;
            }
        }
        return last;
    }
}
