/*
 * Checks that pressing loginButton on the chooser ends without a sign-in. The click hands control
 * to the Facebook SDK, and its cancel comes back to the chooser through the result dispatcher on
 * the main looper. Once the looper has run, the chooser must still be open, must have started no
 * other screen, and must not have stored login_completed or a refer code.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
 * The chooser's Facebook button goes through the Facebook SDK stand-in, which always cancels
 * (no Facebook app or site on the host); the cancel reaches the chooser's callback through its result
 * dispatcher and leaves the user on the chooser, not signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacebookLoginTest {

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
    public void cancelledFacebookLoginStaysOnChooser() throws Exception {
        ChooseLoginActivity chooser = AppScreens.start(ChooseLoginActivity.class, null);
        chooser.findViewById(R.id.loginButton).performClick();
        // Running the main looper lets the posted cancel reach the chooser's callback before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(chooser.isFinishing());
        // getNextStartedActivity returns null when nothing was started, so neither the main screen
        // nor a login screen was opened.
        assertNull(shadowOf(chooser).getNextStartedActivity());
        assertFalse(AppScreens.prefs().getBoolean("login_completed", false));
        // contains is used rather than a value check, so even an empty refer_code written by
        // mistake would fail this test.
        assertFalse(AppScreens.prefs().contains("refer_code"));
    }
}
