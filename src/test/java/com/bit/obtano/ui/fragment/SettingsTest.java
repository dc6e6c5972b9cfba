/*
 * Opens the settings from the More list under Robolectric, taps a book size, a format and a
 * language, and checks that each choice is stored in the shared preferences. The book size must
 * also reach the static App.bookSize. Switching the language back must retitle the bottom
 * navigation tabs without restarting the activity. All checks run after the loopers are advanced,
 * because the clicks store their values asynchronously.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.SharedPreferences;
import android.view.Menu;
import android.widget.ListView;

import com.bit.obtano.App;
import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * More screen row 14 opens the settings; the book size, format and language chosen there are
 * stored, and the language reaches the main screen's tabs at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private StubServer server;

    /**
     * The value App.bookSize held before the test, put back by the after method.
     */
    private String bookSize;

    @Before
    public void startServer() {
        bookSize = App.bookSize;
        server = AppScreens.startServer();
        AppScreens.signIn(server);
    }

    @After
    public void stopServer() {
        App.bookSize = bookSize; // a static of the app: later tests in this JVM start from the default
        AppScreens.stopServer(server);
    }

    @Test
    public void choicesAreStoredAndLanguageReachesTheTabs() throws Exception {
        SharedPreferences prefs = AppScreens.prefs();
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ListView rows = AppScreens.openMore(main);
        // Row 14 may lie below the visible rows; setSelection scrolls toward it, and the wait runs
        // until the list has laid it out.
        rows.setSelection(14);
        AppScreens.advanceUntil(() -> rows.getLastVisiblePosition() >= 14);
        // getChildAt counts only visible children, so the row's list position minus the first
        // visible position picks its view; for example, with row 10 first visible, row 14 is child
        // 4.
        rows.performItemClick(rows.getChildAt(14 - rows.getFirstVisiblePosition()), 14, 14);
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof SettingFragment);
        AppScreens.show(main);

        main.findViewById(R.id.id_0413).performClick(); // Large
        main.findViewById(R.id.id_0416).performClick(); // PDF
        main.findViewById(R.id.id_0411).performClick(); // English
        // A condition that never holds runs the loopers for the whole wait, which gives the three
        // clicks time to store their choices.
        AppScreens.advanceUntil(() -> false);
        assertEquals("l", prefs.getString("book_size", ""));
        assertEquals("l", App.bookSize);
        assertEquals("pdf", prefs.getString("book_format", ""));
        assertEquals("engLang", prefs.getString("langConfig", ""));
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getMenu();
        // With English chosen the tab reads My Collection; after the switch back it must read
        // differently, which shows the titles follow the language at once.
        assertEquals("My Collection", tabs.findItem(R.id.navigation_collection).getTitle().toString());

        main.findViewById(R.id.rbMyanLang).performClick();
        AppScreens.advanceUntil(() -> false);
        assertEquals("myanLang", prefs.getString("langConfig", ""));
        assertNotEquals("My Collection", tabs.findItem(R.id.navigation_collection).getTitle().toString());
        AppScreens.show(main);
    }

}
