/*
 * Follows a book purchase through DownloadService. After the dialog is confirmed, the detail
 * screen must start the service with download_type "sale" and a download_link under the server's
 * files/ path. Running the service must leave the zip on disk and a collection row for the
 * signed-in refer code. That row must be Complete, typed sale and hold a non-empty key hash. A
 * completion notification must also be posted. referCode is kept from setUp because the collection
 * row is looked up by issue id and refer code.
 */
package com.bit.obtano.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppUtils;
import app.model2.DownloadInfo;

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
 * After a purchase on the detail screen the app starts DownloadService; it fetches the
 * file from the server, records the issue in the collection with its key hash, tells the user, and
 * the detail screen offers to read it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadServiceTest {

    private StubServer server;

    private String referCode;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        referCode = AppScreens.signIn(server);
        server.setBalance(referCode, 1000);
        AppUtils.deleteIssueFiles("BOK1012");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("BOK1012");
        AppScreens.stopServer(server);
    }

    @Test
    public void boughtBookIsDownloadedAndRecorded() throws Exception {
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("BOK1012", "book"));
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        detail.binding.buyWithCreditButton.performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.btnOK).performClick();

        // Robolectric only records the started service, so the test can inspect its intent before
        // running it.
        AppScreens.idleUntil(() -> shadowOf(detail).peekNextStartedService() != null);
        assertEquals("sale", shadowOf(detail).peekNextStartedService().getStringExtra("download_type"));
        // The link must point under this server's files/ path, so the download is fetched from the
        // running server.
        assertTrue(shadowOf(detail).peekNextStartedService().getStringExtra("download_link").startsWith(server.url() + "files/"));
        AppScreens.runNextService();
        AppScreens.idleUntil(() -> "Read".contentEquals(detail.binding.buyWithCreditButton.getText()));
        AppScreens.show(detail);

        assertTrue(AppUtils.hasZipFile("BOK1012"));
        // Read through the detail view model's local source, so the row comes from the same
        // database the screen uses.
        DownloadInfo row = detail.detailViewModel.localSource.database.collectionDao().findByIssueAndReferCode("BOK1012", referCode);
        assertEquals("Complete", row.getDownloadStatus());
        assertEquals("sale", row.getDownloadType());
        assertFalse("the key hash from the server is stored", row.getKeyhash().isEmpty());
        NotificationManager notifications = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is checked for the completion text.
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Download completed.", shadowOf(done).getContentText().toString());
    }
}
