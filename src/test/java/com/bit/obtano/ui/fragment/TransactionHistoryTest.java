/*
 * Registers a credit code and a diamond code on the stub server and redeems both by posting to the
 * server as the signed-in account. The test then opens the credit and diamond history
 * destinations, and each must list its code with its amount. Redeeming happens before the main
 * activity starts, so both server logs are already filled when the screens load them.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.Navigation;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;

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
 * Credit and diamond history. After the account redeemed a credit and a diamond code on the
 * server, the main screen's credit and diamond history screens list them from the server's logs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransactionHistoryTest {

    /**
     * Started and stopped around the test so the two codes and their logs exist only for it.
     */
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
    public void historiesListTheAccountsTopUps() throws Exception {
        String referCode = AppScreens.signIn(server);
        server.addCode("123456789012", 1000, false);
        // The two codes differ in their last argument, and the one marked true is redeemed through
        // the diamond endpoint below.
        server.addCode("880012345678", 20, true);
        // Each JSON body carries the refer code, which ties the redemption to the signed-in
        // account.
        AppScreens.postToServer(server, "app/api_v3/insert_code", "{\"refer_code\":\"" + referCode + "\",\"code\":\"123456789012\"}");
        AppScreens.postToServer(server, "api/get_diamond", "{\"refer_code\":\"" + referCode + "\",\"code\":\"880012345678\"}");
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // The decor view stays the same across navigations, so one reference serves both history
        // checks.
        View screen = main.getWindow().getDecorView();

        Navigation.findNavController(main, R.id.nav_host_fragment_container).navigate(R.id.creditHistoryFragment);
        // Waits until the server's credit log is loaded and bound before the texts are read.
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("Code 123456789012"));
        List<String> credit = AppScreens.texts(screen);
        assertTrue(credit.toString(), credit.contains("Code 123456789012") && credit.contains("1000"));
        AppScreens.show(main);

        Navigation.findNavController(main, R.id.nav_host_fragment_container).navigate(R.id.diamondHistoryFragment);
        // The wait on the diamond code also shows that the navigation replaced the credit screen.
        AppScreens.idleUntil(() -> AppScreens.texts(screen).contains("Code 880012345678"));
        List<String> diamonds = AppScreens.texts(screen);
        assertTrue(diamonds.toString(), diamonds.contains("Code 880012345678") && diamonds.contains("20"));
    }
}
