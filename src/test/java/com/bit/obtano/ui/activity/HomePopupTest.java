/*
 * Checks the promotion popup on the main screen, using a StubServer that announces a popup after
 * sign-in. MainActivity keeps the dialog it builds in popupDialog, which the test reads to check
 * the popup's text and its action button. The shown popup's date is saved under popup_date, and a
 * second MainActivity start must see that date and leave popupDialog null.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.bit.obtano.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * A promotion the server announces pops up on the main screen once; its button opens the
 * promoted book's detail screen, and the popup date is kept so the next start does not show it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePopupTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
        // The popup is announced before MainActivity starts, so the first start finds it in the
        // server's reply.
        server.announcePopup();
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void popupShowsOnceAndOpensTheBook() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // popupDialog stays null until the server's reply has been handled and the dialog has been
        // built.
        AppScreens.idleUntil(() -> main.popupDialog != null);
        AlertDialog popup = main.popupDialog;
        assertTrue(popup.isShowing());
        assertTrue(AppScreens.texts(popup.getWindow().getDecorView()).contains("New: Star Garden: Bloom"));
        // The date is saved as soon as the popup shows, before any click, so closing the popup
        // another way still counts as seen.
        assertEquals("2026/12/01", AppScreens.prefs().getString("popup_date", ""));

        // The action button both closes the popup and starts the promoted book's detail screen, as
        // the next three checks show.
        popup.findViewById(R.id.action).performClick();
        assertFalse(popup.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(IssueDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BOK1009", next.getStringExtra("issue_id"));

        // The same popup is not shown on the next start.
        MainActivity again = AppScreens.start(MainActivity.class, null);
        // A condition that never holds keeps the looper running for idleUntil's whole wait, so a
        // late popup would have time to appear before the null check.
        AppScreens.idleUntil(() -> false);
        assertEquals(null, again.popupDialog);
    }
}
