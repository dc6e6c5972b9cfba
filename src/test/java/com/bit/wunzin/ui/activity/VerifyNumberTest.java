/*
 * Walks phone verification from the More list through the number screen to the code screen,
 * against a test server that records the code it sends, so the test reads it back instead of an
 * SMS. The waiting screen's result is handed back to the number screen by hand, and then the
 * verify status, number and operator it stored in preferences are checked.
 */
package com.bit.wunzin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;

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
 * A signed-in user opens More, row 10 "Verify phone number", enters the number, gets a code
 * by SMS (read from the server stand-in), types it on the waiting screen, confirms the server's
 * message, and the verified number and operator are stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyNumberTest {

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
    public void ownNumberIsVerifiedWithOtp() throws Exception {
        MainActivity main = AppScreens.start(MainActivity.class, null);
        ListView rows = AppScreens.openMore(main);
        // Position and id 10 select the verify row; no clicked view is needed, so null is passed.
        rows.performItemClick(null, 10, 10);
        VerifyActivity verify = (VerifyActivity) AppScreens.startNext(main);

        ((EditText) verify.findViewById(R.id.phoneInput_0245)).setText("977123456");
        verify.findViewById(R.id.footerText_057c).performClick();
        AppScreens.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        VerifyWaitingActivity waiting = (VerifyWaitingActivity) AppScreens.startNext(verify);
        // The title shows the typed number with 95 in front, while the server is asked for the
        // code under the form with a leading 0, 0977123456.
        assertEquals("Verify Number - 95977123456", ((TextView) waiting.findViewById(R.id.titleText_057d)).getText().toString());

        String otp = server.lastOtp("0977123456");
        assertNotNull(otp);
        ((EditText) waiting.findViewById(R.id.otpInput)).setText(otp);
        waiting.findViewById(R.id.footerText_0143).performClick();
        AppScreens.idleUntil(() -> AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your number is verified."));
        Dialog verified = ShadowDialog.getLatestDialog();
        verified.findViewById(R.id.btnOK).performClick();
        // OK on the success dialog finishes the waiting screen with a result.
        AppScreens.idleUntil(waiting::isFinishing);
        assertTrue(waiting.isFinishing());

        // The waiting screen's result code and intent are fed by hand to the number screen's
        // onActivityResult under request code 3, after which it finishes and the stored values can
        // be read.
        verify.onActivityResult(3, shadowOf(waiting).getResultCode(), shadowOf(waiting).getResultIntent());
        assertTrue(verify.isFinishing());
        assertEquals(1, AppScreens.prefs().getInt("verify_status", 0));
        assertEquals("0977123456", AppScreens.prefs().getString("verified_number", ""));
        // Each getter has a default (0 or empty) that differs from the expected value, so a
        // missing key fails the assertion.
        assertEquals(2, AppScreens.prefs().getInt("operator", 0));
    }

}
