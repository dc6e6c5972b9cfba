/*
 * Checks a book's detail screen opened two ways: from an issue intent and from a shared link
 * delivered as intent data. Both tests wait for contentLayout to turn visible, which happens once
 * the server's detail has been applied, and only then read the bindings or press buttons. The
 * sample files of BOK1012 are deleted before and after the tests, so the sample button always
 * starts in its download state. The second test also buys the linked book, and the kind of
 * download it starts is taken from the book's id, not from the link's type.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppUtils;

import com.bit.obtano.R;
import com.bit.obtano.reader.epub.BookViewActivity;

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
 * A list, or a shared link, opens a book's detail screen; it shows the server's detail,
 * takes a rating, and fetches and opens the sample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IssueDetailTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
        // With no sample file on disk, the first sample click starts a download rather than
        // opening the reader.
        AppUtils.deleteIssueFiles("BOK1012");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("BOK1012");
        AppScreens.stopServer(server);
    }

    @Test
    public void detailRatingAndSample() throws Exception {
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("BOK1012", "book"));
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        // Showing the activity lays out its views, so the texts read next include the description.
        AppScreens.show(detail);
        assertEquals("Monsoon Letters", detail.binding.firstInfoText.getText().toString());
        // The credit button's label carries the price, here 400.
        assertEquals("400 Credit", detail.binding.buyWithCreditButton.getText().toString());
        assertTrue(AppScreens.texts(detail.getWindow().getDecorView()).contains("Letters written in verse."));

        detail.binding.ratingBar.setRating(4);
        detail.binding.rateButton.performClick();
        // The rate button is hidden once the server accepts the rating, and the bar still shows
        // the 4 that was sent.
        AppScreens.idleUntil(() -> detail.binding.rateButton.getVisibility() == View.GONE);
        assertEquals(4f, detail.binding.ratingBar.getRating(), 0f);

        detail.binding.sampleButton.performClick();
        // The sample click only queued a service; runNextService runs it so the file is actually
        // fetched.
        AppScreens.runNextService();
        // The button text turns to Read sample once the download finishes, which is when the file
        // check below can pass.
        AppScreens.idleUntil(() -> "Read sample".contentEquals(detail.binding.sampleButton.getText()));
        assertTrue(AppUtils.hasSampleFile("BOK1012"));

        // Now that the file exists, the same button opens the reader instead of downloading again.
        detail.binding.sampleButton.performClick();
        BookViewActivity reader = (BookViewActivity) AppScreens.startNext(detail);
        assertTrue(AppScreens.texts(reader.getWindow().getDecorView()).contains("Monsoon Letters"));
    }

    /** A link shared by SMS, delivered to the screen as its data: the book's kind comes from its id. */
    @Test
    public void sharedLinkOpensTheBook() throws Exception {
        // The link carries type=sellbook, yet the download started below is asked for as book,
        // because the kind comes from the id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "issue?id=BOK1010&type=sellbook&label=Novels"))
                .setClass(ApplicationProvider.getApplicationContext(), IssueDetailActivity.class);
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, link);
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        AppScreens.show(detail);
        assertEquals("The Tea Shop Detective", detail.binding.firstInfoText.getText().toString());
        assertEquals("600 Credit", detail.binding.buyWithCreditButton.getText().toString());
        // A balance of 1000 covers the price of 600, so the purchase is accepted instead of
        // refused.
        server.setBalance(AppScreens.prefs().getString("refer_code", ""), 1000);
        detail.binding.buyWithCreditButton.performClick();
        // OK on the purchase question sends the buy request to the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // The download service starts only after the server confirms the purchase, so the test
        // waits for it before reading its extras.
        AppScreens.idleUntil(() -> shadowOf(detail).peekNextStartedService() != null);
        assertEquals("book", shadowOf(detail).peekNextStartedService().getStringExtra("issue_type"));
    }
}
