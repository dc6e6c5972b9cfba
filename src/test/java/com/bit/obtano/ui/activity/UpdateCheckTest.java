package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bit.obtano.App;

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
 * Job 40: a signed-in screen asks the server for the latest version when it resumes, once per
 * process; the server's version is the app's own (544), so no update prompt shows and no download
 * starts.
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
        AppScreens.advanceUntil(() -> App.updateChecked);
        assertTrue(App.updateChecked);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(main.updateLink);
    }
}
