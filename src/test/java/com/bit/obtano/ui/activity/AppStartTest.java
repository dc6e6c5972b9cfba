/*
 * Three tests start the splash screen: a first start with empty preferences, a start with
 * login_completed already set, and a start with old-style values in the "obtano" preferences file.
 * prefs is read through the shared helper before each test, so the assertions see what the splash
 * writes. followSplash advances the main looper 3100 ms and then starts whatever activity the
 * splash asked for.
 */
package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * As README's start command runs it: the app starts from its manifest, the splash screen fetches the
 * config from the server stand-in, migrates the legacy login once and, after its delay, opens the login
 * chooser or the main screen. Each screen reached is printed with its texts and saved as a PNG in
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private StubServer server;

    /**
     * These are the preferences the splash writes; they are taken in setUp so every test reads
     * them the same way.
     */
    private SharedPreferences prefs;

    @Before
    public void startServer() {
        server = AppScreens.startServer();
        prefs = AppScreens.prefs();
    }

    @After
    public void stopServer() {
        AppScreens.stopServer(server);
    }

    @Test
    public void firstStartFetchesConfigAndOpensLoginChooser() throws Exception {
        SplashActivity splash = AppScreens.start(SplashActivity.class, null);
        // new_login_link appearing marks that the config has arrived, and its prefix shows it came
        // from this server.
        AppScreens.idleUntil(() -> prefs.contains("new_login_link"));
        assertTrue(prefs.getString("new_login_link", "").startsWith(server.url()));

        Activity next = followSplash(splash);
        assertEquals(ChooseLoginActivity.class, next.getClass());
        // Non-empty texts show that the chooser's layout was drawn.
        assertFalse(AppScreens.texts(next.getWindow().getDecorView()).isEmpty());
    }

    @Test
    public void signedInStartOpensMainScreen() throws Exception {
        prefs.edit().putBoolean("login_completed", true).commit();
        // The activity is built with Robolectric directly here, and only the screen it leads to is
        // checked.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(MainActivity.class, followSplash(splash).getClass());
    }

    @Test
    public void legacyLoginIsCarriedOverOnce() {
        SharedPreferences legacy = ApplicationProvider.getApplicationContext().getSharedPreferences("obtano", Context.MODE_PRIVATE);
        // The legacy values use uppercase keys; the id "42" must come out as part of the profile
        // picture address.
        legacy.edit().putBoolean("LOGIN_COMPLETED", true).putInt("LOGIN_IN_TYPE", 1)
                .putString("FACEBOOK_ID", "42").putString("REFER_CODE", "R-7").commit();
        // setup runs the splash from create through resume, so the migration is done before any
        // looper time passes.
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(1, prefs.getInt("login_type", 0));
        assertEquals("https://graph.facebook.com/42/picture?type=large", prefs.getString("profile_pic", ""));
        assertEquals("R-7", prefs.getString("refer_code", ""));
        assertTrue(prefs.getBoolean("login_completed", false));
        // Copying the values also empties the legacy file.
        assertTrue(legacy.getAll().isEmpty());

        // A second start finds the migration done and leaves what was carried over.
        legacy.edit().putBoolean("LOGIN_COMPLETED", true).putString("REFER_CODE", "other").commit();
        // The legacy file was refilled with a different code, so a second copy would show up as
        // "other".
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("R-7", prefs.getString("refer_code", ""));
    }

    /** Runs the looper past the splash delay and starts the screen the splash asked for. */
    private static Activity followSplash(SplashActivity splash) throws Exception {
        // 3100 ms is enough to pass the splash delay; idleFor runs every main-looper task due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return AppScreens.startNext(splash);
    }
}
