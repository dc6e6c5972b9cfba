/*
 * Buys a promotion book with diamonds on a stub server, reaching the promotion list the way a push
 * does. The test signs in, registers a code and posts its redemption for the reader. It then calls
 * buyFirstPromotion, which delivers a vip_promotion message to the messaging service and reads the
 * intent inside the posted notification's content intent. That intent starts the splash screen,
 * and the splash delay is let pass. Finally the test taps the book, confirms, and waits for the
 * server's answer dialog, whose texts the test checks for the purchase line.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.R;
import com.bit.obtano.service.MyFirebaseMessagingService;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;

import java.util.List;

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
 * Promotion books. The "vip_promotion" push's notification opens the promotion list, which
 * shows the books sold for diamonds; buying one with the diamonds of a redeemed code gets the
 * server's confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OspPromotionTest {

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
    public void promotionBookIsBoughtWithDiamonds() throws Exception {
        String referCode = AppScreens.signIn(server);
        // Registers the code on the server and redeems it for the signed-in reader, so the
        // purchase below has diamonds to spend.
        server.addCode("880012345678", 20, true);
        AppScreens.postToServer(server, "api/get_diamond", "{\"refer_code\":\"" + referCode + "\",\"code\":\"880012345678\"}");

        assertTrue(buyFirstPromotion().contains("You bought River Kingdom 1: The Ferry."));
    }

    /** The view of the promotion screen once it is the one shown, else null. */
    private static View promotionList(MainActivity main) {
        Fragment shown = AppScreens.current(main);
        // Checking the class matters because the home tab may show the same title; returning null
        // keeps the wait below going.
        return shown instanceof OspPromotionFragment ? shown.getView() : null;
    }

    /**
     * Opens the promotion list as the user reaches it: the "vip_promotion" push is posted as a
     * notification, whose tap starts the app at the promotion list. Then taps its first book,
     * confirms the purchase, and answers the dialog shown then.
     */
    private List<String> buyFirstPromotion() throws Exception {
        Bundle push = new Bundle();
        push.putString("type", "vip_promotion");
        // The notification is posted under this id, which is why getNotification(9) below finds
        // it.
        push.putString("notification_id", "9");
        push.putString("title", "Promotion");
        push.putString("body", "Books for diamonds");
        // The service is built, created and handed the message directly, as the messaging library
        // would deliver it.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        NotificationManager notifications = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The pending intent is never sent; the intent it wraps is read back and used to start the
        // splash screen, as the tap would.
        Intent tapped = shadowOf(shadowOf(notifications).getNotification(9).contentIntent).getSavedIntent();
        SplashActivity splash = AppScreens.start(SplashActivity.class, tapped);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100)); // the splash delay
        MainActivity main = (MainActivity) AppScreens.startNext(splash);
        // The home tab may list the same book: wait for the promotion screen's own list.
        AppScreens.idleUntil(() -> promotionList(main) != null
                && AppScreens.texts(promotionList(main)).contains("River Kingdom 1: The Ferry"), 10);
        AppScreens.show(main);

        AppScreens.clickText(promotionList(main), "River Kingdom 1: The Ferry");
        // The latest dialog right after the tap is the purchase confirmation, kept so that later
        // dialogs can be told apart from it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppScreens.clickText(confirm.getWindow().getDecorView(), main.getString(R.string.dialog_positive_buy));
        // A progress dialog shows while the server answers: wait for the answer's own dialog.
        AppScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()
                && AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("bought"), 10);
        // Returns every text of the answer dialog so the caller can check its wording.
        return AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
