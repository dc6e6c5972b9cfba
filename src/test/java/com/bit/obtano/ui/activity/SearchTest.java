/*
 * Drives the search flow against a stub server: each test starts the server and signs in, opens
 * the main screen, follows its search button to the screen that button starts, and types queries
 * into that screen's search view. A query with matches must fill the grid with three results, one
 * of them a known title. A query with none must empty the result list and show the no-result text.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import androidx.appcompat.widget.SearchView;
import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/** The main toolbar's search button opens the search screen; a query lists the matches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * Created anew for every test in startServer and handed to stopServer afterwards, so no server
     * is left running past its own test.
     */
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
    public void searchFromMainToolbarListsMatches() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        main.findViewById(R.id.search_button).performClick();
        SearchActivity search = (SearchActivity) AppScreens.startNext(main);

        ((SearchView) search.binding.searchView).setQuery("river", true);
        GridView results = (GridView) search.binding.gridView;
        // The results arrive only after the looper has run the submitted query, so the test waits
        // until the grid holds items before counting them; counting at once would see zero.
        AppScreens.idleUntil(() -> results.getCount() > 0);
        AppScreens.show(search);
        assertEquals(3, results.getCount());
        assertTrue(BrowseListsTest.names(search.searchResults).contains("River Kingdom 2: The Delta"));

        ((SearchView) search.binding.searchView).setQuery("zzz", true);
        // The second query replaces the first, so the wait is for the earlier three results to be
        // cleared, not for new ones to appear.
        AppScreens.idleUntil(() -> search.searchResults.isEmpty());
        assertTrue(AppScreens.texts(search.getWindow().getDecorView()).contains("No result found."));
    }
}
