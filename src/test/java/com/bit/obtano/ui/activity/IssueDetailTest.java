package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.core.AppUtils;

import com.bit.obtano.reader.epub.BookViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * Job 14: a list opens a book's detail screen; it shows the server's detail, takes a rating, and
 * fetches and opens the sample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IssueDetailTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
        AppUtils.deleteIssueFiles("1012");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("1012");
        AppScreens.stopServer(server);
    }

    @Test
    public void detailRatingAndSample() throws Exception {
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("1012", "book"));
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        AppScreens.show(detail);
        assertEquals("Monsoon Letters", detail.binding.firstInfoText.getText().toString());
        assertEquals("400 Credit", detail.binding.buyWithCreditButton.getText().toString());
        assertTrue(AppScreens.texts(detail.getWindow().getDecorView()).contains("Letters written in verse."));

        detail.binding.ratingBar.setRating(4);
        detail.binding.rateButton.performClick();
        AppScreens.idleUntil(() -> detail.binding.rateButton.getVisibility() == View.GONE);
        assertEquals(4f, detail.binding.ratingBar.getRating(), 0f);

        detail.binding.sampleButton.performClick();
        AppScreens.runNextService();
        AppScreens.idleUntil(() -> "Read sample".contentEquals(detail.binding.sampleButton.getText()));
        assertTrue(AppUtils.hasSampleFile("1012"));

        detail.binding.sampleButton.performClick();
        BookViewActivity reader = (BookViewActivity) AppScreens.startNext(detail);
        assertTrue(AppScreens.texts(reader.getWindow().getDecorView()).contains("Monsoon Letters"));
    }
}
