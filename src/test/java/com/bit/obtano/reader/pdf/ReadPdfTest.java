/*
 * Buys a magazine on its detail screen for the credit price shown on the button and runs the
 * download service. It checks that a PDF file now exists for the issue. It then opens
 * PDFReaderActivity from the "Read" button and checks the reader stays open with a one-page
 * document. setUp and tearDown delete the issue's files, so the download always runs.
 */
package com.bit.obtano.reader.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.core.AppUtils;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.IssueDetailActivity;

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
 * A bought magazine is downloaded as a PDF and opens from its detail screen ("Read") in
 * the PDF reader with its key, which shows its pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadPdfTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        // The balance of 1000 covers the price checked below.
        server.setBalance(AppScreens.signIn(server), 1000);
        AppUtils.deleteIssueFiles("2001");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("2001");
        AppScreens.stopServer(server);
    }

    @Test
    public void boughtMagazineOpensInThePdfReader() throws Exception {
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("2001", "magazine"));
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        // The price is read from the button before buying; the same button later reads "Read".
        assertEquals("150 Credit", detail.binding.buyWithCreditButton.getText().toString());
        detail.binding.buyWithCreditButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        AppScreens.runNextService();
        AppScreens.idleUntil(() -> "Read".contentEquals(detail.binding.buyWithCreditButton.getText()));
        // Checks that the download actually wrote a PDF for the issue, not only that the label
        // changed.
        assertTrue(AppUtils.hasPdfFile("2001"));

        detail.binding.buyWithCreditButton.performClick();
        PDFReaderActivity reader = (PDFReaderActivity) AppScreens.startNext(detail);
        // A set viewController is taken as the sign the reader has opened the document.
        AppScreens.idleUntil(() -> reader.viewController != null);
        assertFalse(reader.isFinishing());
        // The document the reader opened has exactly one page.
        assertEquals(1, reader.document.GetPageCount());
        AppScreens.show(reader);
    }
}
