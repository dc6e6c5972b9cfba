/*
 * Drives pushed messages through the app's messaging service and checks the notifications it posts
 * and where their taps lead. The server is started before the test, and the book's files are
 * deleted both before and after it, so the download check can only see files made by this run. The
 * test builds two data-only messages with the same set of keys, one for a book and one for a link,
 * and hands both to a service that Robolectric creates. It then reads the notifications back by
 * the ids the messages carried and follows the book's saved intent through buying, downloading and
 * opening the book.
 */
package com.bit.obtano.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppUtils;

import com.bit.obtano.R;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.ui.activity.IssueDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * A pushed message reaches the messaging service (as Firebase delivers it) and is posted as a
 * notification whose tap opens the pushed book's detail screen, where it is bought, downloaded and
 * read, or the pushed link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessageTest {

    /**
     * The server is started in setUp and stopped in tearDown; the test also sets the signed-in
     * account's balance on it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        // Deleting here as well as in tearDown means the later hasZipFile check cannot pass on a
        // file left behind by an earlier run.
        AppUtils.deleteIssueFiles("BOK1001");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("BOK1001");
        AppScreens.stopServer(server);
    }

    @Test
    public void pushedBookAndLinkBecomeNotificationsThatOpenThem() throws Exception {
        // The value signIn returns identifies the account to setBalance, so the account has credit
        // before the buy button is used.
        server.setBalance(AppScreens.signIn(server), 1000);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The notification_id strings "7" and "8" are the ids getNotification looks up below, so
        // each string here must match the number used there.
        service.onMessageReceived(message("sellbook", "BOK1001", "7", "New book", "River Kingdom 1 is out"));
        service.onMessageReceived(message("link", "https://example.org/offer", "8", "Offer", "See the offer"));

        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification book = shadowOf(manager).getNotification(7);
        // The posted notification must name a channel that the manager actually holds.
        assertNotNull("no channel to post to", manager.getNotificationChannel(book.getChannelId()));
        assertEquals("New book", shadowOf(book).getContentTitle().toString());
        assertEquals("River Kingdom 1 is out", shadowOf(book).getContentText().toString());
        // The saved intent is the one the notification's pending intent wraps; starting it below
        // plays the part of the user's tap.
        Intent opens = shadowOf(book.contentIntent).getSavedIntent();
        assertEquals(IssueDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("BOK1001", opens.getStringExtra("issue_id"));
        assertEquals("sellbook", opens.getStringExtra("issue_type"));
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, opens);
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        detail.binding.buyWithCreditButton.performClick();
        // The download is checked only through its results: the same button reading "Read" and the
        // zip file being present.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        AppScreens.runNextService();
        AppScreens.idleUntil(() -> "Read".contentEquals(detail.binding.buyWithCreditButton.getText()));
        assertTrue(AppUtils.hasZipFile("BOK1001"));
        // Now reading "Read", the same button starts the reader, and the wait holds until a
        // started activity is recorded on the detail screen.
        detail.binding.buyWithCreditButton.performClick();
        AppScreens.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BookViewActivity reader = (BookViewActivity) AppScreens.startNext(detail);
        // The reader shows the book's own title, which differs from the title the push carried.
        assertEquals("River Kingdom 1: The Ferry", reader.titleLabel.getText().toString());

        // The link notification opens no app screen: its intent is a plain view action on the
        // pushed address.
        Intent link = shadowOf(shadowOf(manager).getNotification(8).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/offer", link.getDataString());
    }

    /**
     * Builds a message the way a data message arrives, with every value a string in a Bundle;
     * google.message_id is "m" followed by the notification id (for example "m7"), so the two
     * messages get different ids.
     */
    private static RemoteMessage message(String type, String id, String notificationId, String title, String body) {
        Bundle data = new Bundle();
        data.putString("google.message_id", "m" + notificationId);
        data.putString("type", type);
        data.putString("id", id);
        data.putString("notification_id", notificationId);
        data.putString("title", title);
        data.putString("body", body);
        return new RemoteMessage(data);
    }
}
