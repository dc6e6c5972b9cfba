/*
 * Checks the restore of a purchase made elsewhere and what My Collection then does with it. The
 * test first posts a purchase of BOK1004 to the server's transaction endpoint, so the server holds
 * a sale the app has never stored, then restores through the More list and goes back to the home
 * collection. From the purchases grid it downloads the book through its detail, reads it, deletes
 * its file and opens the full purchases list, each step clicking the same grid item at position 0.
 * BOK1004's files are removed before and after.
 */
package com.bit.wunzin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.bit.obtano.R;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.bit.obtano.ui.activity.MainActivity;

import app.core.AppUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * A book bought on another device is restored from the More screen (row 9, section "Books")
 * and then shows in the My Collection tab's purchases. Tapped there while not on the phone, it
 * opens its detail, which fetches it; on the phone, its dialog's Read opens it in the reader and
 * its Delete, once confirmed, deletes it from the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCollectionTest {

    private StubServer server;

    private String referCode;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        referCode = AppScreens.signIn(server);
        AppUtils.deleteIssueFiles("BOK1004");
    }

    @After
    public void stopServer() {
        AppUtils.deleteIssueFiles("BOK1004");
        AppScreens.stopServer(server);
    }

    @Test
    public void restoredPurchaseShowsInMyCollection() throws Exception {
        // A balance of 300 pays for the 300-credit item, so the transaction below can succeed.
        server.setBalance(referCode, 300);
        buyOnAnotherDevice("BOK1004"); // "Rain Songs", 300 credit
        MainActivity main = AppScreens.start(MainActivity.class, null);
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof HomeCollectionFragment);
        // Before the restore, the sale grid must not list the book.
        assertTrue(!AppScreens.texts(((HomeCollectionFragment) AppScreens.current(main)).binding.saleGrid).contains("Rain Songs"));

        ListView rows = AppScreens.openMore(main);
        // Row 9 of More opens the restore picker.
        rows.performItemClick(null, 9, 9);
        AppScreens.advanceUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.contentList) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The third text in the picker must be "Books", and the first row of its section list is
        // the one clicked.
        assertEquals("Books", AppScreens.texts(picker.getWindow().getDecorView()).get(2));
        ListView sections = picker.findViewById(R.id.contentList);
        sections.performItemClick(sections.getChildAt(0), 0, 0);
        AppScreens.advanceUntil(() -> "Restore finished".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Restore finished", ShadowToast.getTextOfLatestToast());

        // Back returns to the home collection, which is polled until the restored book shows in
        // the sale grid.
        main.onBackPressed();
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof HomeCollectionFragment
                && AppScreens.texts(((HomeCollectionFragment) AppScreens.current(main)).binding.saleGrid).contains("Rain Songs"));
        AppScreens.show(main);

        // The held book, not on the phone, opens its detail, whose button (Download) fetches it again.
        android.widget.GridView sale = ((HomeCollectionFragment) AppScreens.current(main)).binding.saleGrid;
        assertTrue(AppScreens.texts(sale).contains("Rain Songs"));
        sale.performItemClick(sale.getChildAt(0), 0, 0);
        IssueDetailActivity detail = (IssueDetailActivity) AppScreens.startNext(main);
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("Download", detail.binding.buyWithCreditButton.getText().toString());
        // Empties the started-service queue so runNextService below runs the download this click
        // asks for and not an earlier request.
        while (shadowOf(detail).getNextStartedService() != null) {
            // the main screen's audio service, asked for before
        }
        detail.binding.buyWithCreditButton.performClick();
        AppScreens.runNextService();
        // The button reads Read once the file is on the phone.
        AppScreens.idleUntil(() -> "Read".contentEquals(detail.binding.buyWithCreditButton.getText()));
        assertTrue(AppUtils.isDownloaded("BOK1004"));
        // The detail is finished so that the main screen's grid takes the following clicks.
        detail.finish();

        // On the phone, its dialog's Read opens it in the reader.
        sale.performItemClick(sale.getChildAt(0), 0, 0);
        AppScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Read");
        AppScreens.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        BookViewActivity reader = (BookViewActivity) AppScreens.startNext(main);
        assertEquals("Rain Songs", reader.titleLabel.getText().toString());
        reader.finish();

        // Its dialog's Delete asks first; OK deletes it from the phone, and the book stays held.
        sale.performItemClick(sale.getChildAt(0), 0, 0);
        AppScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.findViewById(R.id.labelMsg) != null);
        // OK removes only the file; the collection row stays, so the title is still listed
        // afterwards.
        ask.findViewById(R.id.btnOK).performClick();
        AppScreens.idleUntil(() -> !AppUtils.isDownloaded("BOK1004"));
        assertTrue(!AppUtils.isDownloaded("BOK1004"));
        assertTrue(!ask.isShowing());
        AppScreens.advanceUntil(() -> AppScreens.texts(AppScreens.current(main).getView()).contains("Rain Songs"));
        assertTrue(AppScreens.texts(AppScreens.current(main).getView()).contains("Rain Songs"));

        // The "View all" beside Purchases opens the bought books.
        android.view.View purchases = (android.view.View) find(AppScreens.current(main).getView(), "Purchases").getParent();
        ((android.view.ViewGroup) purchases).getChildAt(1).performClick();
        // Child 1 of the Purchases label's parent is its View all; the wait is for the sale
        // collection fragment showing the book.
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof com.bit.obtano.ui.fragment.SaleCollectionFragment
                && AppScreens.texts(AppScreens.current(main).getView()).contains("Rain Songs"));
        AppScreens.show(main);
        assertTrue(AppScreens.texts(AppScreens.current(main).getView()).contains("Rain Songs"));
    }

    /** The shown text view under root holding the text. */
    static android.widget.TextView find(android.view.View root, String text) {
        // Depth-first: the root is returned when it is a shown TextView with exactly this text;
        // otherwise each child is searched in order and the first match wins; null when nothing
        // matches.
        if (root instanceof android.widget.TextView && root.isShown() && text.contentEquals(((android.widget.TextView) root).getText())) {
            return (android.widget.TextView) root;
        }
        // The loop condition also does the type check, so a leaf that is not a ViewGroup runs no
        // iterations.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The account buys the item with its credit, as the app on another phone would. */
    private void buyOnAnotherDevice(String itemId) throws Exception {
        // Posts straight to the server's transaction endpoint without the app, so the app's own
        // database knows nothing of the purchase until the restore.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/transaction").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The JSON body names the account by refer code, the item, and the sale type.
            out.write(("{\"refer_code\":\"" + referCode + "\",\"item_id\":\"" + itemId + "\",\"type\":\"sale\"}").getBytes(StandardCharsets.UTF_8));
        }
        // A reply holding "result":1 means the server took the purchase; any other reply fails the
        // test here rather than later at the restore.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"result\":1"));
    }
}
