package com.bit.obtano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * Job 26: the main screen's periodic subscription check, and the account screen (More row 7) that
 * checks the subscription again: the server knows none, so the stale "subscribed" state is replaced,
 * "Subscribe" shows instead of "Cancel subscription", and both lead to the subscription screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionCheckTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        AppScreens.signIn(server);
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void checkFindsNoSubscriptionAndOffersOne() throws Exception {
        SharedPreferences prefs = AppScreens.prefs();
        prefs.edit().putInt("show_subscription", 1).putInt("subscription_status", 1)
                .putString("subscription_expired_date", "2020-01-01").commit();
        MainActivity main = AppScreens.start(MainActivity.class, null);
        AppScreens.advanceUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BookSubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.thirdImage).performClick(); // the toolbar's More button
        AppScreens.advanceUntil(() -> current(main) instanceof MoreFragment);
        ListView rows = current(main).getView().findViewById(R.id.listView);
        rows.setSelection(7);
        AppScreens.advanceUntil(() -> rows.getLastVisiblePosition() >= 7);
        rows.performItemClick(rows.getChildAt(7 - rows.getFirstVisiblePosition()), 7, 7);
        AppScreens.advanceUntil(() -> current(main) instanceof AccountFragment
                && main.findViewById(R.id.id_0549).getVisibility() == View.VISIBLE);
        AppScreens.show(main);
        assertEquals(0, prefs.getInt("subscription_status", -1));
        assertEquals("", prefs.getString("subscription_expired_date", null));
        assertEquals(View.GONE, main.findViewById(R.id.sixthText).getVisibility());

        main.findViewById(R.id.id_0549).performClick(); // Subscribe: checks again, then the subscription screen
        AppScreens.advanceUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BookSubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
