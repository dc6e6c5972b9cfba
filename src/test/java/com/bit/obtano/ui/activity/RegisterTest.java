/*
 * Registers an email account from the chooser and checks that it ends up signed in. The terms box
 * is clicked twice on each screen: the first click disables the buttons it guards, and the second
 * enables them again. Registering shows a Registered dialog, and its OK finishes the register
 * screen with a result. The test passes that result to the chooser's onActivityResult, which
 * stores the account and starts MainActivity.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;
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
 * From the login chooser, register an email account with city and township; the confirmation
 * dialog's OK signs the new account in, and the chooser stores it and opens the main screen. On both
 * screens the terms box switches the buttons it guards: Facebook, email and register on the chooser,
 * the register button on the register screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {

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
    public void registerSignsTheNewAccountIn() throws Exception {
        ChooseLoginActivity chooser = (ChooseLoginActivity) AppScreens.launch();
        // One click already disables every guarded button, so the chooser opens with the box
        // ticked.
        CheckBox terms = chooser.findViewById(R.id.id_01a7);
        terms.performClick();
        assertFalse(chooser.findViewById(R.id.loginButton).isEnabled() || chooser.findViewById(R.id.noteText_018b).isEnabled()
                || chooser.findViewById(R.id.registerButton).isEnabled());
        terms.performClick();
        // After the second click, registerButton is enabled again and id_0572 must have no
        // background.
        assertTrue(chooser.findViewById(R.id.registerButton).isEnabled() && chooser.findViewById(R.id.id_0572).getBackground() == null);
        chooser.findViewById(R.id.registerButton).performClick();
        RegisterActivity register = (RegisterActivity) AppScreens.startNext(chooser);
        ((CheckBox) register.findViewById(R.id.id_01a7)).performClick();
        assertFalse(register.findViewById(R.id.registerButton).isEnabled());
        ((CheckBox) register.findViewById(R.id.id_01a7)).performClick();
        ((EditText) register.findViewById(R.id.id_0241)).setText("new@example.com");
        ((EditText) register.findViewById(R.id.id_0244)).setText("secret1");
        ((EditText) register.findViewById(R.id.firstInput)).setText("secret1");
        // The email, password and repeated password are filled in before the click, which sends
        // the registration.
        register.findViewById(R.id.registerButton).performClick();
        // The dialog appears only after the server's reply, so the test polls the latest dialog
        // for the Registered text.
        AppScreens.idleUntil(() -> AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Registered."));
        Dialog registered = ShadowDialog.getLatestDialog();
        // OK on the confirmation signs the new account in and finishes the register screen.
        registered.findViewById(R.id.btnOK).performClick();
        AppScreens.idleUntil(register::isFinishing);

        assertTrue(register.isFinishing());
        // Request code 2 and the register screen's result are passed in by hand; the prefs checked
        // next are written by this call.
        chooser.onActivityResult(2, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals("new@example.com", AppScreens.prefs().getString("wz_email", ""));
        // wz_city must hold Mandalay, though this test typed no city.
        assertEquals("Mandalay", AppScreens.prefs().getString("wz_city", ""));
        assertEquals(MainActivity.class, AppScreens.startNext(chooser).getClass());
    }
}
