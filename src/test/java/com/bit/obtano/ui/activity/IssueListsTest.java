/*
 * Checks the magazine and newspaper title lists, and that a title opens the grid of its issues.
 * The test reuses BrowseListsTest's screen, texts and click helpers. It also follows the same
 * wait-click-startNext pattern on a server that has been started and signed in to.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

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
 * The magazine list (Sale menu) and the newspaper list (More) show their titles; a title
 * opens the list of its issues.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IssueListsTest {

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
    public void magazineAndNewspaperTitlesOpenTheirIssues() throws Exception {
        // Both list screens are started with a plain explicit intent built by
        // BrowseListsTest.screen.
        MagazineListActivity magazines = AppScreens.start(MagazineListActivity.class, BrowseListsTest.screen(MagazineListActivity.class));
        RecyclerView titles = magazines.binding.recyclerView;
        AppScreens.idleUntil(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() > 0);
        // Comparing the whole list means the screen title has to come first, followed by the
        // titles in server order; an extra or a missing title fails the test.
        assertEquals(List.of("Magazines", "Weekly Lens", "Home Garden"), BrowseListsTest.texts(magazines));
        BrowseListsTest.click(titles, 2); // Home Garden
        MagazineIssueListActivity issues = (MagazineIssueListActivity) AppScreens.startNext(magazines);
        AppScreens.idleUntil(() -> issues.binding.gridView.getCount() > 0);
        // Two issues are expected for this title, and the next check confirms one of them by name.
        assertEquals(2, issues.binding.gridView.getCount());
        assertTrue(BrowseListsTest.texts(issues).contains("Home Garden Spring"));

        NewspaperListActivity papers = AppScreens.start(NewspaperListActivity.class, BrowseListsTest.screen(NewspaperListActivity.class));
        RecyclerView paperTitles = papers.binding.recyclerView;
        AppScreens.idleUntil(() -> paperTitles.getAdapter() != null && paperTitles.getAdapter().getItemCount() > 0);
        // As with magazines, the newspaper list must hold exactly the screen title and the one
        // paper.
        assertEquals(List.of("Newspapers", "Morning Daily"), BrowseListsTest.texts(papers));
        // Position 1 is the row clicked to open the paper's issues.
        BrowseListsTest.click(paperTitles, 1);
        NewspaperIssueListActivity paperIssues = (NewspaperIssueListActivity) AppScreens.startNext(papers);
        AppScreens.idleUntil(() -> paperIssues.binding.gridView.getCount() > 0);
        // The issue grid must hold three issues for the clicked paper.
        assertEquals(3, paperIssues.binding.gridView.getCount());
    }

}
