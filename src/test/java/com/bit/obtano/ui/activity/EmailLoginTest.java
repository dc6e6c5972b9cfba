/*
 * Covers email sign-in, logging out, and the password-reset request, each against a StubServer
 * that already holds one email account. The login screen finishes with a result, and the test
 * hands that result to the chooser's onActivityResult by hand. The chooser then writes the account
 * to the shared prefs, and those prefs are the values the asserts read. Logging out from the More
 * list must clear those values but leave new_login_link pointing at the server.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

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
 * A new user opens the app and, from the login chooser, signs in with email and password (the
 * chooser stores the account and opens the main screen); More, "log out" then forgets the account
 * but keeps the server's config. And ask for a new password from the login screen's dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailLoginTest {

    private StubServer server;

    /**
     * The refer code the server gives the account, which the chooser must store exactly as
     * returned.
     */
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
        // With nobody signed in, the first screen launched is the chooser; the cast fails if
        // anything else opens.
        ChooseLoginActivity chooser = (ChooseLoginActivity) AppScreens.launch();
        chooser.findViewById(R.id.noteText_018b).performClick();
        LoginActivity login = (LoginActivity) AppScreens.startNext(chooser);
        ((EditText) login.binding.b).setText("reader@example.com");
        ((EditText) login.binding.c).setText("secret1");
        // Clicking id_0540 sends the email and password that were typed into the binding fields b
        // and c.
        login.findViewById(R.id.id_0540).performClick();
        // The login screen finishes only after the server's reply, so the test waits on
        // isFinishing before reading its result.
        AppScreens.idleUntil(login::isFinishing);

        assertTrue(login.isFinishing());
        // Request code 1 and the finished login's result code and intent are passed in by hand;
        // the refer_code, wz_email and login_completed values checked next are written by this
        // call.
        chooser.onActivityResult(1, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(referCode, AppScreens.prefs().getString("refer_code", ""));
        assertEquals("reader@example.com", AppScreens.prefs().getString("wz_email", ""));
        assertTrue(AppScreens.prefs().getBoolean("login_completed", false));
        MainActivity main = (MainActivity) AppScreens.startNext(chooser);

        // Position 18 of the More list is clicked, and the dialog that follows is confirmed with
        // OK; the asserts after it show the account was logged out.
        ListView more = AppScreens.openMore(main);
        more.performItemClick(more, 18, 18);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // Logging out must send the user back to the chooser.
        assertEquals(ChooseLoginActivity.class, AppScreens.startNext(main).getClass());
        assertFalse(AppScreens.prefs().getBoolean("login_completed", false));
        assertEquals("", AppScreens.prefs().getString("wz_email", ""));
        // new_login_link still starts with the server's address, so the server setting survives
        // the logout.
        assertTrue(AppScreens.prefs().getString("new_login_link", "").startsWith(server.url()));
    }

    @Test
    public void forgotPasswordSendsResetLink() throws Exception {
        // LoginActivity is started with a null intent, because the reset dialog does not depend on
        // anything the intent carries.
        LoginActivity login = AppScreens.start(LoginActivity.class, null);
        // The click handler is called directly with a null view, so it must not read its argument.
        login.forgotPassword(null);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.id_0241)).setText("reader@example.com");
        ask.findViewById(R.id.sendButton).performClick();
        String sent = "A link to reset the password was sent to reader@example.com.";
        // The confirmation arrives only after the server's reply, so the test polls the latest
        // dialog for it.
        AppScreens.idleUntil(() -> dialogTexts().contains(sent));

        assertTrue(dialogTexts().contains(sent));
    }

    /**
     * Reads the texts of the latest dialog; this throws if no dialog has been shown yet.
     */
    private static List<String> dialogTexts() {
        return AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
