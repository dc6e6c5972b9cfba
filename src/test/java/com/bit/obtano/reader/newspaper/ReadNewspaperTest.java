/*
 * Checks that a newspaper issue (id 3003) can be taken with the credit button, opened with "Read",
 * and browsed: the article list appears in the pager, picking an article turns to its page, whose
 * WebView loads the article file from the issue folder. setUp and tearDown both delete that
 * issue's files, so each run starts without a download and leaves none behind. The test drives the
 * screens through AppScreens against a StubServer, waiting with idleUntil after each step that
 * works in the background.
 */
package com.bit.obtano.reader.newspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import app.core.AppUtils;

import com.bit.obtano.ui.activity.IssueDetailActivity;

import java.io.File;
import java.util.ArrayList;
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
 * A (free) newspaper issue is fetched from its detail screen; "Read" unpacks its articles
 * and the article screen shows their list, and an article page shows the article's file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadNewspaperTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The server starts and sign-in happens before the test, so the detail screen can reach
        // the stub.
        server = AppScreens.startServer();
        AppScreens.signIn(server);
        AppUtils.deleteIssueFiles("3003");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("3003");
        AppScreens.stopServer(server);
    }

    @Test
    public void newspaperArticlesAreListedAndShown() throws Exception {
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("3003", "newspaper"));
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        detail.binding.buyWithCreditButton.performClick();
        AppScreens.runNextService();
        // The first click takes the issue and runNextService runs the queued work; once the button
        // reads "Read", the files are ready.
        AppScreens.idleUntil(() -> "Read".contentEquals(detail.binding.buyWithCreditButton.getText()));

        // The second click on the same button now opens the article screen instead of buying.
        detail.binding.buyWithCreditButton.performClick();
        AppScreens.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ArticleViewActivity articles = (ArticleViewActivity) AppScreens.startNext(detail);
        AppScreens.idleUntil(() -> ((ViewPager) articles.binding.pager).getAdapter() != null);
        AppScreens.show(articles);
        List<String> texts = AppScreens.texts(articles.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Morning Daily 14 Dec - article 2"));

        ViewPager pager = (ViewPager) articles.binding.pager;
        // The pager can hold several pages; the last ListView that has an adapter is kept as the
        // contents list.
        ListView contents = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = findView(pager.getChildAt(i), ListView.class);
            contents = list != null && list.getAdapter() != null ? list : contents;
        }
        // List position 1 is expected to turn the pager to page 2, so the contents page sits
        // before the article pages.
        contents.performItemClick(contents.getChildAt(1), 1, 1);
        AppScreens.idleUntil(() -> pager.getCurrentItem() == 2);
        assertEquals(2, pager.getCurrentItem());
        List<String> pages = new ArrayList<>();
        // Each WebView's last loaded URL is collected so the assertion can find the article file
        // among the pages the pager keeps.
        for (int i = 0; i < pager.getChildCount(); i++) {
            WebView web = findView(pager.getChildAt(i), WebView.class);
            if (web != null) {
                pages.add(shadowOf(web).getLastLoadedUrl());
            }
        }
        assertTrue(pages.toString(), pages.contains("file:///data/data/com.bit.obtano/obtano/3003/article2.html"));

        // Turned, the screen is made again: the issue's files stay for it to show.
        AppScreens.turn(articles);
        // The file must still exist after the screen is rebuilt, so turning does not delete the
        // issue files.
        assertTrue(new File("/data/data/com.bit.obtano/obtano/3003/article2.html").exists());
    }

    /**
     * Depth-first search that returns the first view of the type, the view itself first, or null
     * when nothing under it matches.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
