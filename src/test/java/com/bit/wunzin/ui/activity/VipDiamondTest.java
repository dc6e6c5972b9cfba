/*
 * Checks the diamond screen against a test server: each test signs in, opens the screen, waits for
 * its member ID text and drives it through helpers. redeem types a code into the dialog that the
 * terms text opens. payWith opens the payment-method picker dialog, lays out its list so a row can
 * be clicked, and confirms with a phone number. Results are read from the latest dialog's texts,
 * the latest toast, or the URL a WebView last loaded.
 */
package com.bit.wunzin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.ui.activity.DiamondBuyingGuideActivity;
import com.bit.obtano.ui.activity.PaymentWebViewActivity;
import com.bit.wunzin.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * Diamonds. The screen shows the account's balance; a diamond code is redeemed and the new
 * balance shown; an unknown code gets the server's message; buying by a payment method is not paid;
 * the buying guide and the card payment open their pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipDiamondTest {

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
    public void diamondCodeAddsDiamonds() throws Exception {
        String referCode = AppScreens.signIn(server);
        VipDiamondActivity screen = open();
        TextView balance = screen.findViewById(R.id.currentDiamondText);
        // The member ID line must end with the refer code that signing in returned.
        assertTrue(text(screen, R.id.memberIdText).endsWith(referCode));

        // Registers the code on the server as worth 20 diamonds; the dialog then reports a total
        // of 20, so the account had none before.
        server.addCode("880012345678", 20, true);
        redeem(screen, "880012345678");
        AppScreens.idleUntil(() -> balance.getText().toString().endsWith(": 20"));
        assertTrue(balance.getText().toString(), balance.getText().toString().endsWith(": 20"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("20 diamonds were added; you have 20."));
    }

    @Test
    public void unknownCodeShowsServerMessage() throws Exception {
        AppScreens.signIn(server);
        VipDiamondActivity screen = open();

        // 111 was never added to the server, so the refusal text the dialog shows comes from the
        // server's reply.
        redeem(screen, "111");
        AppScreens.idleUntil(() -> dialogTexts().contains("The code 111 is not valid."));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The code 111 is not valid."));
    }

    @Test
    public void buyingDiamondsIsNotPaid() throws Exception {
        AppScreens.signIn(server);
        VipDiamondActivity screen = open();

        // Position 1 is the method whose id is "operator"; paying with it ends in the
        // purchase-failed toast.
        payWith(screen, 1, "operator");

        String failed = screen.getString(R.string.msg_purchase_failed);
        AppScreens.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideAndCardPaymentOpenTheirPages() throws Exception {
        String referCode = AppScreens.signIn(server);
        VipDiamondActivity screen = open();

        // The help text opens the guide, whose WebView is told to load the server's diamond_guide
        // page.
        screen.binding.helpText.performClick();
        Activity guide = AppScreens.startNext(screen);
        assertEquals(DiamondBuyingGuideActivity.class, guide.getClass());
        assertEquals(server.url() + "diamond_guide", loaded(guide));

        // Position 0 is the card method; its page URL carries the refer code after diamond_card/.
        payWith(screen, 0, "card");
        AppScreens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity card = AppScreens.startNext(screen);
        assertEquals(PaymentWebViewActivity.class, card.getClass());
        assertTrue(loaded(card), loaded(card).startsWith(server.url() + "diamond_card/" + referCode + "/"));
    }

    /** Picks the payment method at this position of the list the picker shows, and confirms for a number. */
    private static void payWith(VipDiamondActivity screen, int position, String method) throws Exception {
        // Clicking the picker field opens the dialog; the wait needs more than one method loaded,
        // since positions 0 and 1 are both used.
        screen.binding.pickerLayout.getEditText().performClick();
        AppScreens.idleUntil(() -> paymentMethods() != null && paymentMethods().getAdapter() != null
                && paymentMethods().getAdapter().getItemCount() > 1);
        RecyclerView methods = paymentMethods();
        // The dialog's list is measured and laid out to 480 by 800 so that it has child views for
        // getChildAt(position) to return.
        methods.measure(0, 0);
        methods.layout(0, 0, 480, 800);
        methods.getChildAt(position).performClick();
        // selectedId must match the picked row before the number is typed and confirmed.
        assertEquals(method, screen.selectedId);
        screen.binding.paymentLayout.getEditText().setText("09250000001");
        screen.findViewById(R.id.confirmButton).performClick();
    }

    private static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView_05af)).getLastLoadedUrl();
    }

    /** The payment-method list of the picker dialog, once that dialog shows. */
    private static RecyclerView paymentMethods() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null until the latest dialog is showing, so it works as a wait condition and is never
        // read from a closed dialog.
        return dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.recyclerView_045d) : null;
    }

    private static VipDiamondActivity open() throws Exception {
        VipDiamondActivity screen = AppScreens.start(VipDiamondActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), VipDiamondActivity.class));
        // Waits until the member ID text begins with "Member ID" before any test acts on the
        // screen.
        AppScreens.idleUntil(() -> text(screen, R.id.memberIdText).startsWith("Member ID"));
        AppScreens.show(screen);
        return screen;
    }

    private static void redeem(VipDiamondActivity screen, String code) {
        // Clicking the terms text opens the code dialog; the code goes into et_quantity and
        // btn_submit sends it.
        screen.findViewById(R.id.termsText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_quantity)).setText(code);
        dialog.findViewById(R.id.btn_submit).performClick();
    }

    private static String text(VipDiamondActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog shows, so waits on its contents keep polling
        // instead of failing on null.
        return dialog == null || !dialog.isShowing() ? List.of() : AppScreens.texts(dialog.getWindow().getDecorView());
    }
}
