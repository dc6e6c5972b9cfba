/*
 * Seeds preferences claiming a subscription that the stub server does not know, then starts the
 * main activity. The periodic check must open the subscription activity and leave the stored state
 * alone. Opening the account screen must recheck with the server and write its answer back. A
 * second test makes the account a subscriber on the server, cancels from the account screen
 * through the reason dialog, and expects status 2 afterwards. The account helper waits for a given
 * view to show, and that view tells which state the screen reached.
 */
package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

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
 * The main screen's periodic subscription check, and the account screen (More row 7) that
 * checks the subscription again: the server knows none, so the stale "subscribed" state is replaced,
 * "Subscribe" shows instead of "Cancel subscription", and both lead to the subscription screen.
 * A subscriber cancels from the account screen with a reason, and the server ends the subscription.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionCheckTest {

    private StubServer server;
    /**
     * The refer code returned by the sign-in, used to make the account a subscriber on the server.
     */
    private String referCode;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        referCode = AppScreens.signIn(server);
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void checkFindsNoSubscriptionAndOffersOne() throws Exception {
        SharedPreferences prefs = AppScreens.prefs();
        // Seeds a stored subscribed state with a past expiry date; the stub server has no
        // subscription for this account, so only the account check should replace it.
        prefs.edit().putInt("show_subscription", 1).putInt("subscription_status", 1)
                .putString("subscription_expired_date", "2020-01-01").commit();
        MainActivity main = AppScreens.start(MainActivity.class, null);
        // Runs the loopers until the main activity asks to start another activity, which is the
        // periodic check's offer.
        AppScreens.advanceUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BookSubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, prefs.getInt("subscription_status", -1)); // the periodic check only offers, it stores nothing

        // Waits for the Subscribe view, which shows once the recheck has found no subscription.
        openAccount(main, R.id.id_0549);
        // After the recheck, the stored status is 0, the expiry date is empty and Cancel
        // subscription is hidden.
        assertEquals(0, prefs.getInt("subscription_status", -1));
        assertEquals("", prefs.getString("subscription_expired_date", null));
        assertEquals(View.GONE, main.findViewById(R.id.sixthText).getVisibility());

        main.findViewById(R.id.id_0549).performClick(); // Subscribe: checks again, then the subscription screen
        AppScreens.advanceUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, unlike the peek used in the
        // wait.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BookSubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void subscriberCancelsWithAReason() throws Exception {
        server.setSubscriber(referCode, true);
        MainActivity main = AppScreens.start(MainActivity.class, null);
        openAccount(main, R.id.sixthText); // "Cancel subscription"
        // The recheck confirmed the server's subscription and stored status 1.
        assertEquals(1, AppScreens.prefs().getInt("subscription_status", -1));

        main.findViewById(R.id.sixthText).performClick();
        // The newest dialog is the cancel dialog this click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup reasons = dialog.findViewById(R.id.reasonGroup);
        View reasonInput = dialog.findViewById(R.id.reasonInput);
        // RadioGroup.check takes a button id rather than an index; the free-text input is visible
        // when id 0 is checked and gone when id 1 is checked.
        reasons.check(0); // the last option: a reason of one's own
        assertEquals(View.VISIBLE, reasonInput.getVisibility());
        reasons.check(1);
        assertEquals(View.GONE, reasonInput.getVisibility());
        // Submits the cancel with the reason checked last.
        dialog.findViewById(R.id.secondText_0578).performClick();

        AppScreens.advanceUntil(() -> dialogTexts().contains("Your subscription was cancelled."));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Your subscription was cancelled."));
        // Status 2 is what the app stores once the server has ended the subscription.
        assertEquals(2, AppScreens.prefs().getInt("subscription_status", -1));
    }

    /** More (the toolbar's button), row 7: the account screen, once the view with this id shows. */
    private static void openAccount(MainActivity main, int shown) throws Exception {
        // setSelection brings row 7 into the laid-out rows so getChildAt can reach it; the child
        // index is the row's position less the first visible position.
        ListView rows = AppScreens.openMore(main);
        rows.setSelection(7);
        AppScreens.advanceUntil(() -> rows.getLastVisiblePosition() >= 7);
        rows.performItemClick(rows.getChildAt(7 - rows.getFirstVisiblePosition()), 7, 7);
        // The shown id chooses which state to wait for: the Subscribe view when there is no
        // subscription, or Cancel subscription for a subscriber.
        AppScreens.advanceUntil(() -> AppScreens.current(main) instanceof AccountFragment
                && main.findViewById(shown).getVisibility() == View.VISIBLE);
        AppScreens.show(main);
    }

    private static java.util.List<String> dialogTexts() {
        // Returns an empty list when no dialog exists or the latest one is dismissed, so callers
        // can poll it without a null check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? java.util.List.of() : AppScreens.texts(dialog.getWindow().getDecorView());
    }

}
