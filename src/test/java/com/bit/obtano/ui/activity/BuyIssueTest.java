/*
 * Checks that buying BOK1012 with an empty account is refused, first with credit and then with
 * diamonds, and that the server's refusal text is shown in a dialog. The issue's files are deleted
 * before and after the test, so a download left over from another test cannot change the detail
 * screen's state. Each buy click opens a confirmation dialog, and confirmAndReadAnswer presses its
 * OK and reads the message of the dialog that follows. It dismisses that answer, so the second
 * purchase starts with no answer dialog left on top.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.core.AppUtils;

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
 * Buying a book on its detail screen. With no credit and no diamonds the server refuses
 * and its message is shown (DownloadServiceTest buys it with credit and downloads it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyIssueTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
        // Starting without any saved files for the issue means the detail screen shows it as not
        // yet owned or downloaded.
        AppUtils.deleteIssueFiles("BOK1012");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("BOK1012");
        AppScreens.stopServer(server);
    }

    @Test
    public void zeroBalanceIsRefused() throws Exception {
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("BOK1012", "book"));
        // The buy buttons are pressed only once the content layout is visible, which happens after
        // the server's detail reply has filled the screen.
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);

        detail.binding.buyWithCreditButton.performClick();
        // The expected text names the zero balance and the credit price of 400, both as the server
        // phrases them.
        assertEquals("Not enough credit: you have 0, Monsoon Letters costs 400.", confirmAndReadAnswer());
        detail.binding.buyWithDiamondButton.performClick();
        assertEquals("Not enough diamonds: you have 0, Monsoon Letters costs 4.", confirmAndReadAnswer());
    }

    /** Confirms the purchase question and answers the message of the dialog that follows. */
    private static String confirmAndReadAnswer() throws Exception {
        // Taken before OK is pressed, so the wait below can tell the answer dialog apart from this
        // question.
        Dialog question = ShadowDialog.getLatestDialog();
        clickOk(question);
        // A dialog counts as the answer only if it is not the question and it has a labelMsg view;
        // any dialog without a message view is skipped.
        AppScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != question
                && ShadowDialog.getLatestDialog().findViewById(R.id.labelMsg) != null);
        Dialog answer = ShadowDialog.getLatestDialog();
        String message = ((TextView) answer.findViewById(R.id.labelMsg)).getText().toString();
        answer.dismiss();
        return message;
    }

    /**
     * Presses the btnOK view of the given dialog; this throws NullPointerException if the dialog
     * has no such view.
     */
    private static void clickOk(Dialog dialog) {
        dialog.findViewById(R.id.btnOK).performClick();
    }
}
