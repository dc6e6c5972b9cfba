/*
 * Opens the More menu from the header button with a signed-in stub server and taps each
 * navigation-action row in turn. Two parallel arrays pair the row positions with the fragment
 * class each must open. After every tap the test waits for the menu to be replaced, checks the
 * class, pops the host's back stack and waits for the menu again, so every row starts from the
 * same state. Row 16 comes last because it starts an activity rather than a fragment.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bit.obtano.R;
import com.bit.obtano.social.profile.ui.ProfileFragment;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.activity.OoredooConsentActivity;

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
 * The More menu (the main screen's header button) rows whose screens the code names only by
 * navigation action (0, 4, 5, 6, 7, 8, 14, 15) each open the screen the navigation graph gives that
 * action, and back returns to the menu; row 16 opens the privacy page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreMenuTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void actionRowsOpenTheirScreens() throws Exception {
        AppScreens.signIn(server);
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ((ImageView) main.binding.headerButton).performClick();
        AppScreens.idleUntil(() -> currentScreen(main) instanceof MoreFragment);
        AppScreens.show(main);

        // Must stay in step with screens by index: rows[2] is 5 and expects ReferralFragment.
        int[] rows = {0, 4, 5, 6, 7, 8, 14, 15};
        Class<?>[] screens = {ProfileFragment.class, GenerateLoginCodeFragment.class, ReferralFragment.class,
                DiamondHistoryFragment.class, AccountFragment.class, CreditHistoryFragment.class,
                SettingFragment.class, InboxFragment.class};
        for (int i = 0; i < rows.length; i++) {
            // Looked up again on each pass rather than held, since the menu's view may be rebuilt
            // after the pop.
            ListView menu = main.findViewById(R.id.listView);
            menu.performItemClick(menu, rows[i], rows[i]);
            // Waits for any screen other than the menu, so a wrong screen fails the equality check
            // with its row number rather than hanging the wait.
            AppScreens.idleUntil(() -> !(currentScreen(main) instanceof MoreFragment));
            assertEquals("row " + rows[i], screens[i], currentScreen(main).getClass());
            // The immediate pop runs the transaction at once, so the next wait covers only the
            // menu becoming current again.
            navHost(main).popBackStackImmediate();
            AppScreens.idleUntil(() -> currentScreen(main) instanceof MoreFragment);
        }

        ListView menu = main.findViewById(R.id.listView);
        menu.performItemClick(menu, 16, 16);
        Activity privacy = AppScreens.startNext(main);
        assertEquals(OoredooConsentActivity.class, privacy.getClass());
        // Row 16 starts a separate activity, and its page address is read as the last url loaded
        // into that activity's WebView.
        assertEquals("https://site.example/privacy/", shadowOf((WebView) privacy.findViewById(R.id.webView_05af)).getLastLoadedUrl());
    }

    private static FragmentManager navHost(MainActivity main) {
        return main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
    }

    private static Fragment currentScreen(MainActivity main) {
        List<Fragment> shown = navHost(main).getFragments();
        return shown.get(shown.size() - 1);
    }
}
