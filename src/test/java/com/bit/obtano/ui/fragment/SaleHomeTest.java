/*
 * Starts the main activity signed in against a stub server and checks what the home load fills.
 * The default tab must be the collection fragment showing the server's top choice. The sale tab
 * must then show its collections, one heading per category, a slider with items and its labeled
 * buttons. From the sale tab the test follows My library to the character list, and one character
 * to the activity listing its series' books. Every wait polls the current fragment's texts,
 * because content arrives from the server after the fragment shows.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.wunzin.ui.fragment.HomeCollectionFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ss.com.bannerslider.Slider;
import stubserver.StubServer;
import testing.AppScreens;

/**
 * The main screen's home load fills the default tab (My Collection) with the store's choices,
 * and the Sale tab shows the sale slider and the store's collections.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaleHomeTest {

    /**
     * Started and stopped around each test so the sign-in and the home data come from a fresh
     * server.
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

    /** The fragment the main screen's navigation host shows now. */

    @Test
    public void defaultTabShowsChoicesThenSaleTabItsSliderAndCollections() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // The default tab (My Collection) shows the store's choices the home load fetched, in
        // the server's order: its best-rated book first.
        AppScreens.idleUntil(() -> AppScreens.texts(AppScreens.current(main).getView()).contains("Star Garden: Bloom"), 20);
        AppScreens.show(main);
        // Checked after the wait, because the text alone could also appear in a different
        // fragment.
        assertTrue(AppScreens.current(main) instanceof HomeCollectionFragment);
        assertTrue(AppScreens.texts(AppScreens.current(main).getView()).contains("Star Garden: Bloom"));

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_sale);
        // The sale fragment shows before its data, and waiting for the Novels heading means its
        // collections are bound.
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof SaleFragment
                && AppScreens.texts(AppScreens.current(main).getView()).contains("Novels"), 20);
        AppScreens.show(main);

        View sale = AppScreens.current(main).getView();
        assertTrue(AppScreens.texts(sale).contains("River Kingdom 3: The Crown"));
        // One collection per category of the store, not only the first.
        assertTrue(AppScreens.texts(sale).containsAll(java.util.List.of("Poetry", "History", "Children")));
        // The slider gets an adapter only once its data loads, so it needs a wait of its own
        // before the item count is read.
        Slider slider = sale.findViewById(R.id.id_049c);
        AppScreens.idleUntil(() -> slider.getAdapter() != null);
        assertTrue(slider.getAdapter().getItemCount() > 0);
        // Each collection's button says what it does; so does the header's browse menu.
        assertTrue(AppScreens.texts(sale).containsAll(java.util.List.of("See all", "Browse")));

        // "My library" lists the characters the server holds.
        AppScreens.clickText(sale, "My library");
        // Waits for both the list fragment and one loaded name, so the three-name check sees the
        // complete list.
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof CollectionListFragment
                && AppScreens.texts(AppScreens.current(main).getView()).contains("Moon Rabbit"), 20);
        assertTrue(AppScreens.texts(AppScreens.current(main).getView()).containsAll(java.util.List.of("Brave Cat", "Moon Rabbit", "Robot Max")));
        // A tapped character opens the books of its series.
        AppScreens.clickText(AppScreens.current(main).getView(), "Brave Cat");
        // startNext turns the intent queued by the tap into the running activity; the cast holds
        // for the series screen.
        com.bit.wunzin.ui.activity.BookBySeriesActivity series = (com.bit.wunzin.ui.activity.BookBySeriesActivity) AppScreens.startNext(main);
        AppScreens.idleUntil(() -> AppScreens.texts(series.getWindow().getDecorView()).contains("Brave Cat at School"), 20);
        AppScreens.show(series);
        assertTrue(AppScreens.texts(series.getWindow().getDecorView()).contains("Brave Cat and the Storm"));
    }
}
