package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.bit.obtano.R;

import java.util.List;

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
 * Job 4: from the login chooser, sign in with email and password (the chooser stores the account and
 * opens the main screen), and ask for a new password from the login screen's dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailLoginTest {

    private StubServer server;

    private String referCode;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        referCode = server.addUser("reader@example.com", "secret1", "Reader");
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void emailLoginSignsInAndOpensMainScreen() throws Exception {
        ChooseLoginActivity chooser = AppScreens.start(ChooseLoginActivity.class, null);
        chooser.findViewById(R.id.noteText_018b).performClick();
        LoginActivity login = (LoginActivity) AppScreens.startNext(chooser);
        ((EditText) login.binding.b).setText("reader@example.com");
        ((EditText) login.binding.c).setText("secret1");
        login.findViewById(R.id.id_0540).performClick();
        AppScreens.idleUntil(login::isFinishing);

        assertTrue(login.isFinishing());
        chooser.onActivityResult(1, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(referCode, AppScreens.prefs().getString("refer_code", ""));
        assertEquals("reader@example.com", AppScreens.prefs().getString("wz_email", ""));
        assertTrue(AppScreens.prefs().getBoolean("login_completed", false));
        assertEquals(MainActivity.class, AppScreens.startNext(chooser).getClass());
    }

    @Test
    public void forgotPasswordSendsResetLink() throws Exception {
        LoginActivity login = AppScreens.start(LoginActivity.class, null);
        login.forgotPassword(null);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.id_0241)).setText("reader@example.com");
        ask.findViewById(R.id.sendButton).performClick();
        String sent = "A link to reset the password was sent to reader@example.com.";
        AppScreens.idleUntil(() -> dialogTexts().contains(sent));

        assertTrue(dialogTexts().contains(sent));
    }

    private static List<String> dialogTexts() {
        return AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
