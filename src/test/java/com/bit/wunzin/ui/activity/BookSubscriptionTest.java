/*
 * Runs the subscription activity against a stub server, subscribing through four operators in
 * turn. Starting the splash activity first stores the server's config, and the test waits for its
 * identify_operator key before starting the subscription activity. The first subscription goes
 * through a terms activity and its confirm button, and the second ends in a dialog. The third and
 * fourth open web view activities, whose loaded pages are fetched from the stub server and must
 * say nothing was paid. The subscribe helper picks an operator by grid index, checks that its
 * single package names it, and submits a number.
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
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.ui.activity.MptTermsAndConditionsActivity;
import com.bit.obtano.ui.activity.MyTelCodaActivity;
import com.bit.obtano.ui.activity.OoredooConsentActivity;
import com.bit.obtano.ui.activity.SplashActivity;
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
 * Subscribe to the rent package. The screen lists the operators and packages the server
 * offers for the number, each operator with its own packages; subscribing checks the number's
 * operator and goes the operator's way (MPT's terms, ATOM's code request, MyTel's payment page,
 * Ooredoo's consent page), where the operator billing answers that nothing was paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookSubscriptionTest {

    /**
     * Started and stopped around the test so the config, packages and billing answers come from a
     * fresh server.
     */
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
        AppScreens.start(SplashActivity.class, null); // the app's start fetches the server's config
        // Waits until the splash start has stored the config; the subscription screen is started
        // only after that.
        AppScreens.idleUntil(() -> AppScreens.prefs().contains("identify_operator"));
        BookSubscriptionActivity screen = AppScreens.start(BookSubscriptionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BookSubscriptionActivity.class));
        RadioGroup packages = screen.findViewById(R.id.packageGroup);
        // Packages arrive from the server, and the group stays empty until then.
        AppScreens.idleUntil(() -> packages.getChildCount() > 0);
        // Four packages in all, which matches the single package the helper finds for each of the
        // four operators.
        assertEquals(4, screen.packageAdapter.getCount());
        AppScreens.show(screen);

        ((EditText) screen.findViewById(R.id.phoneInput_0245)).setText("09250000001");
        // This first subscribe is submitted without tapping an operator in the grid, and the
        // number alone leads to the terms screen.
        screen.findViewById(R.id.id_0183).performClick();
        AppScreens.idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Activity terms = AppScreens.startNext(screen);
        assertEquals(MptTermsAndConditionsActivity.class, terms.getClass());
        // The entered number is stored as last_number once the subscribe is submitted.
        assertEquals("09250000001", AppScreens.prefs().getString("last_number", ""));

        // Confirming the terms sends the request, and the billing answer appears as a dialog.
        terms.findViewById(R.id.id_017d).performClick();
        AppScreens.idleUntil(() -> dialogTexts().contains("The subscription was not paid."));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The subscription was not paid."));
        // Dismissing the dialog keeps dialogTexts from finding this answer again during the next
        // wait.
        ShadowDialog.getLatestDialog().dismiss();

        // ATOM: the operator is asked to send a code, and answers that nothing was paid.
        subscribe(screen, 1, "09770000001");
        AppScreens.idleUntil(() -> dialogTexts().contains("The subscription was not paid."));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The subscription was not paid."));
        ShadowDialog.getLatestDialog().dismiss();

        // MyTel: its payment page, on which nothing is paid.
        subscribe(screen, 2, "09660000001");
        AppScreens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // startNext turns the queued intent into the running activity, so its web view can be
        // read.
        Activity mytel = AppScreens.startNext(screen);
        assertEquals(MyTelCodaActivity.class, mytel.getClass());
        assertTrue(page(mytel), page(mytel).contains("The subscription was not paid."));

        // Ooredoo: its consent page for the number, on which nothing is paid.
        subscribe(screen, 3, "09950000001");
        AppScreens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity ooredoo = AppScreens.startNext(screen);
        assertEquals(OoredooConsentActivity.class, ooredoo.getClass());
        assertTrue(page(ooredoo), page(ooredoo).contains("The subscription was not paid."));
    }

    /** Taps the operator at index in the grid (its packages show), enters the number and subscribes. */
    private static void subscribe(BookSubscriptionActivity screen, int operator, String phone) {
        GridView operators = screen.findViewById(R.id.packageGrid);
        // The grid itself is passed as the clicked view; the position chooses the operator, whose
        // packages then replace the group's buttons.
        operators.performItemClick(operators, operator, operator);
        RadioGroup packages = screen.findViewById(R.id.packageGroup);
        // Exactly one package shows per operator, and its label must end with the name the array
        // below holds at the same index as the grid.
        assertEquals(1, packages.getChildCount());
        String operatorName = new String[] {"MPT", "ATOM", "MyTel", "Ooredoo"}[operator];
        assertTrue(((RadioButton) packages.getChildAt(0)).getText().toString().endsWith(operatorName));
        ((EditText) screen.findViewById(R.id.phoneInput_0245)).setText(phone);
        screen.findViewById(R.id.id_0183).performClick();
    }

    /** The page the screen's web view loaded, as the server serves it. */
    private static String page(Activity screen) throws Exception {
        // Robolectric's web view loads nothing; its shadow records the last URL, so the page is
        // read from the stub server over that URL instead.
        String url = shadowOf((WebView) screen.findViewById(R.id.webView_05af)).getLastLoadedUrl();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // The body is decoded as UTF-8, and try-with-resources closes the stream even when
            // reading fails.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static List<String> dialogTexts() {
        // Returns an empty list when no dialog exists or the latest one is dismissed, so the waits
        // above can poll it safely.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? List.of() : AppScreens.texts(dialog.getWindow().getDecorView());
    }
}
