/*
 * Exercises three ways to top up credit on CreditFillActivity against a StubServer: a prepaid
 * code, a phone-bill payment and a card payment. Only the server starts in @Before. Each test
 * signs in itself, and the card test keeps the refer code that signIn returns to check the card
 * page's address. Results are read through latestTexts from whichever dialog ShadowDialog saw
 * last. It returns an empty list while no dialog is showing, so the waits can keep polling it
 * before the answer arrives.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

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
 * Top up credit. A prepaid code typed into the code dialog is redeemed by the server and the
 * new balance is shown; the phone-bill top-up reaches the operator, which does not pay; the card
 * top-up opens the card payment page of the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditFillTest {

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
    public void prepaidCodeAddsCredit() throws Exception {
        AppScreens.signIn(server);
        // The 12-digit code worth 1000 is registered before the screen opens, so the redeem
        // request can find it; the false flag is passed to addCode as is.
        server.addCode("123456789012", 1000, false);
        CreditFillActivity screen = open();

        // Clicking id_0189 is what shows the dialog taken next as codeDialog, so the two steps
        // must stay in this order.
        screen.findViewById(R.id.id_0189).performClick();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.id_023f)).setText("123456789012");
        codeDialog.findViewById(R.id.id_0180).performClick();

        // The account starts at zero here, so a 1000 code gives a balance of 1000, the number the
        // message below is expected to show.
        AppScreens.idleUntil(() -> latestTexts().toString().contains("credit was added"));
        // Passing the texts as the assertion message prints the whole dialog on failure.
        assertTrue(latestTexts().toString(), latestTexts().contains("1000 credit was added; your balance is 1000."));
    }

    @Test
    public void phoneBillTopUpIsNotPaid() throws Exception {
        AppScreens.signIn(server);
        CreditFillActivity screen = open();

        ((EditText) screen.findViewById(R.id.phoneInput_0245)).setText("09250000001");
        // The number stays in the phoneInput_0245 field, and clicking id_0180 sends it for the
        // phone-bill top-up.
        screen.findViewById(R.id.id_0180).performClick();

        AppScreens.idleUntil(() -> latestTexts().toString().contains("no credit was added"));
        assertTrue(latestTexts().toString(), latestTexts().toString().contains("The operator did not confirm the payment"));
        // The typed number is saved under last_number even though the payment was not confirmed.
        assertTrue(AppScreens.prefs().getString("last_number", "").equals("09250000001"));
    }

    @Test
    public void cardTopUpOpensTheCardPage() throws Exception {
        String referCode = AppScreens.signIn(server);
        CreditFillActivity screen = open();

        AppScreens.clickText(screen.getWindow().getDecorView(), screen.getString(R.string.credit_fill_by_card));
        // Choosing the card option must start VisaMasterActivity; any other screen fails the class
        // check below.
        Activity card = AppScreens.startNext(screen);
        assertEquals(VisaMasterActivity.class, card.getClass());
        String page = shadowOf((WebView) card.findViewById(R.id.webView_05af)).getLastLoadedUrl();
        // The page address must end with the signed-in account's refer code followed by 2.
        assertTrue(page, page.endsWith("/" + referCode + "/2"));
    }

    /**
     * Starts CreditFillActivity with a plain explicit intent and no extras.
     */
    private static CreditFillActivity open() throws Exception {
        return AppScreens.start(CreditFillActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CreditFillActivity.class));
    }

    private static List<String> latestTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then closed still counts as latest, so isShowing is checked
        // to avoid reading a stale message.
        return dialog == null || !dialog.isShowing() ? List.of() : AppScreens.texts(dialog.getWindow().getDecorView());
    }
}
