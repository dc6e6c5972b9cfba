package com.bit.wunzin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.ui.activity.MptTermsAndConditionsActivity;
import com.bit.wunzin.R;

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
 * Job 25: subscribe to the rent package. The screen lists the operators and packages the server
 * offers for the number; subscribing checks the number's operator, opens the operator's terms,
 * and there the operator billing answers that nothing was paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookSubscriptionTest {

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
    public void subscriptionReachesOperatorBillingWhichIsNotPaid() throws Exception {
        AppScreens.signIn(server);
        BookSubscriptionActivity screen = AppScreens.start(BookSubscriptionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BookSubscriptionActivity.class));
        RadioGroup packages = screen.findViewById(R.id.packageGroup);
        AppScreens.idleUntil(() -> packages.getChildCount() > 0);
        assertEquals(4, screen.packageAdapter.getCount());
        AppScreens.show(screen);

        ((EditText) screen.findViewById(R.id.phoneInput_0245)).setText("09250000001");
        screen.findViewById(R.id.id_0183).performClick();
        AppScreens.idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Activity terms = AppScreens.startNext(screen);
        assertEquals(MptTermsAndConditionsActivity.class, terms.getClass());
        assertEquals("09250000001", AppScreens.prefs().getString("last_number", ""));

        terms.findViewById(R.id.id_017d).performClick();
        AppScreens.idleUntil(() -> dialogTexts().contains("The subscription was not paid."));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The subscription was not paid."));
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? List.of() : AppScreens.texts(dialog.getWindow().getDecorView());
    }
}
