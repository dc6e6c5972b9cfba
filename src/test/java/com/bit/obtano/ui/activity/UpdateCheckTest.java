/*
 * Checks the once-per-process version check against a stub server whose served version each test
 * can change. Setup signs in and clears the static App.updateChecked flag. That flag lives as long
 * as the process, so a flag left true by an earlier test would skip the check. One test waits for
 * the flag and expects neither a dialog nor a download link. The other raises the served version,
 * waits for the prompt, accepts it, and inspects the view intent it starts.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bit.obtano.App;
import com.bit.obtano.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * A signed-in screen asks the server for the latest version when it resumes, once per
 * process; the server's version is the app's own (544), so no update prompt shows and no download
 * starts. A newer served version is offered, and taking it (no download link) opens the store page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
        App.updateChecked = false;
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void latestVersionIsCheckedOnceWithoutPrompt() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // The wait may end without the flag having been set, so the flag is asserted again once it
        // returns.
        AppScreens.advanceUntil(() -> App.updateChecked);
        assertTrue(App.updateChecked);
        assertNull(ShadowDialog.getLatestDialog());
        // The link stays null when the answer offers nothing newer, so nothing is set up for
        // download.
        assertNull(main.updateLink);
    }

    @Test
    public void newerVersionIsOfferedFromTheStorePage() throws Exception {
        // One above the app's own 544, so the server's answer counts as a newer version.
        server.setServedVersion(545);
        // A screen that stays open (the main screen finishes itself: no publisher certificate is known).
        CreditFillActivity screen = AppScreens.start(CreditFillActivity.class,
                new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CreditFillActivity.class));
        AppScreens.advanceUntil(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppScreens.texts(prompt.getWindow().getDecorView()).contains(screen.getString(R.string.update_available)));

        // Accepting the prompt with no download link served makes the app open the store page
        // instead, which shows up as the next started activity.
        AppScreens.clickText(prompt.getWindow().getDecorView(), screen.getString(R.string.update_now));
        // The started intent is recorded only after the click's work has run on the looper, so the
        // test peeks until one is queued and then takes it.
        AppScreens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), store.getDataString());
    }
}
