/*
 * Walks the phone-number sign-in from the chooser through the one-time code to the main screen.
 * The chooser's phone button waits for the server's phone check and then starts
 * PhoneLoginActivity. On that screen the number is typed and sent, the code the StubServer
 * recorded for it is read back with lastOtp, and the code is typed and submitted. The finished
 * phone screen's result is passed to the chooser's onActivityResult by hand. The chooser then
 * stores the verified number and login type and starts MainActivity.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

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
 * A new user (nobody signed in) opens the app, and from the login chooser signs in with a
 * phone number. The phone screen opens as a sign-in screen (no "session has ended" notice); the
 * operator check cannot read the number (no mobile data), so the phone screen asks for it, the server sends a one-time code, the
 * code is typed in, and the chooser signs the number in (as a "phone" account) and opens the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneLoginTest {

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
    public void phoneLoginWithOtpSignsIn() throws Exception {
        // Nobody may be signed in yet, or launch would not open the chooser.
        assertFalse(AppScreens.prefs().getBoolean("login_completed", false));
        ChooseLoginActivity chooser = (ChooseLoginActivity) AppScreens.launch();
        chooser.findViewById(R.id.id_0167).performClick();
        AppScreens.idleUntil(() -> shadowOf(chooser).peekNextStartedActivity() != null); // after the server's phone check
        PhoneLoginActivity phone = (PhoneLoginActivity) AppScreens.startNext(chooser);
        assertSame("its messages follow the user's font setting", phone.userSession, phone.helper);
        // Every dialog shown so far is checked, and none that is still showing may carry the
        // login_again text.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && AppScreens.texts(shown.getWindow().getDecorView()).contains(phone.getString(R.string.login_again)));
        }

        ((EditText) phone.findViewById(R.id.phoneInput_023e)).setText("09 7712 3456");
        // Sending the typed number makes the server issue a code, after which otpLayout becomes
        // visible.
        phone.findViewById(R.id.titleView_0175).performClick();
        View otpLayout = phone.findViewById(R.id.otpLayout);
        AppScreens.idleUntil(() -> otpLayout.getVisibility() == View.VISIBLE);
        // The server keeps the code under the number with its spaces removed: "09 7712 3456"
        // becomes "0977123456".
        String otp = server.lastOtp("0977123456");
        assertNotNull(otp);
        ((EditText) phone.findViewById(R.id.id_023f)).setText(otp);
        // Clicking id_0181 submits the code typed into id_023f, and the phone screen finishes once
        // the server accepts it.
        phone.findViewById(R.id.id_0181).performClick();
        AppScreens.idleUntil(phone::isFinishing);
        assertTrue(phone.isFinishing());

        // Request code 4 and the phone screen's result are passed in by hand; the chooser finishes
        // only after it has signed the number in.
        chooser.onActivityResult(4, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        AppScreens.idleUntil(chooser::isFinishing);
        // The stored number is in the same form as typed, minus its spaces.
        assertEquals("0977123456", AppScreens.prefs().getString("verified_number", ""));
        // login_type is 1 for this phone sign-in.
        assertEquals(1, AppScreens.prefs().getInt("login_type", 0));
        assertTrue(AppScreens.prefs().getBoolean("login_completed", false));
        assertEquals(MainActivity.class, AppScreens.startNext(chooser).getClass());
    }
}
