/*
 * Reaches the cartoon screens through each bottom tab's menu dialog, with a signed-in stub server.
 * In the Sale half the test waits for the cartoon home to show a known title, then checks that its
 * slider has items. In the Rent half it waits for the cartoon grid, finds the cell holding a known
 * title, taps it, and checks that the next activity is an issue detail of type cartoon. Each step
 * waits on the current fragment's class and its text, because tab and menu switches take effect
 * only after the looper runs.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ss.com.bannerslider.Slider;
import stubserver.StubServer;
import testing.AppScreens;

/**
 * The store menus' "Cartoons" item opens the cartoons: from the Sale tab the cartoon home
 * (the cartoon slider and one collection per category), from the Rent tab the cartoons for rent,
 * whose tap opens the cartoon's detail. (The character list is reached by no id of the code: README.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonBrowseTest {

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
    public void storeMenusOpenTheCartoons() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        tabs.setSelectedItemId(R.id.navigation_sale);
        // The limit of 20 leaves time for the tab's fragment to be swapped in; the menu view is
        // looked up only after that fragment shows.
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof SaleFragment, 20);
        main.findViewById(R.id.textJson5).performClick(); // the Sale menu
        // The menu opens as a dialog, so its item is found by text inside the latest dialog's
        // window.
        AppScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cartoons");
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof CartoonHomeFragment
                && AppScreens.texts(AppScreens.current(main).getView()).contains("Brave Cat at School"), 20);
        AppScreens.show(main);
        View home = AppScreens.current(main).getView();
        assertTrue(AppScreens.texts(home).contains("Brave Cat at School"));
        Slider slider = home.findViewById(R.id.id_049c);
        // An adapter with items means the slider's data arrived, not just its layout.
        assertTrue(slider.getAdapter() != null && slider.getAdapter().getItemCount() > 0);

        tabs.setSelectedItemId(R.id.navigation_rent);
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof RentFragment, 20);
        main.findViewById(R.id.textView_017a).performClick(); // the Rent menu
        AppScreens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cartoons");
        AppScreens.idleUntil(() -> AppScreens.current(main) instanceof CartoonListFragment
                && AppScreens.texts(AppScreens.current(main).getView()).contains("Brave Cat and the Storm"), 20);
        AppScreens.show(main);
        GridView cartoons = (GridView) ((CartoonListFragment) AppScreens.current(main)).binding.gridView;
        // Scans the grid's laid-out children from the first until one holds the title; the earlier
        // wait on that text means the cell is among them.
        int at = 0;
        while (!AppScreens.texts(cartoons.getChildAt(at)).contains("Brave Cat and the Storm")) at++;
        // The click goes through the grid's item click listener as a tap would, with the cell's
        // index given as both position and id.
        cartoons.performItemClick(cartoons.getChildAt(at), at, at);
        Activity detail = AppScreens.startNext(main);
        assertTrue(detail instanceof IssueDetailActivity);
        assertEquals("cartoon", detail.getIntent().getStringExtra("issue_type"));
    }
}
