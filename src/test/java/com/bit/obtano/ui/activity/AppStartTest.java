package com.bit.obtano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.service.AudioPlayerService;

import di.NetworkModule;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Job 1, and README's start command: the app starts from its manifest, the splash screen fetches the
 * config from the server stand-in, migrates the legacy login once and, after its delay, opens the login
 * chooser or the main screen. Each screen reached is printed with its texts and saved as a PNG in
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private StubServer server;

    private SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url());
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("pref_app_wunzinn", Context.MODE_PRIVATE);
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY);
        server.close();
    }

    @Test
    public void firstStartFetchesConfigAndOpensLoginChooser() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        for (int i = 0; i < 1000 && !prefs.contains("new_login_link"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(prefs.getString("new_login_link", "").startsWith(server.url()));

        Activity next = followSplash(splash);
        assertEquals(ChooseLoginActivity.class, next.getClass());
        assertFalse(texts(next.getWindow().getDecorView()).isEmpty());
    }

    @Test
    public void signedInStartOpensMainScreen() throws Exception {
        prefs.edit().putBoolean("login_completed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Activity next = followSplash(splash);
        assertEquals(MainActivity.class, next.getClass());
    }

    @Test
    public void legacyLoginIsCarriedOverOnce() throws Exception {
        SharedPreferences legacy = ApplicationProvider.getApplicationContext().getSharedPreferences("obtano", Context.MODE_PRIVATE);
        legacy.edit().putBoolean("LOGIN_COMPLETED", true).putInt("LOGIN_IN_TYPE", 1)
                .putString("FACEBOOK_ID", "42").putString("REFER_CODE", "R-7").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(1, prefs.getInt("login_type", 0));
        assertEquals("https://graph.facebook.com/42/picture?type=large", prefs.getString("profile_pic", ""));
        assertEquals("R-7", prefs.getString("refer_code", ""));
        assertTrue(prefs.getBoolean("login_completed", false));
        assertTrue(legacy.getAll().isEmpty());

        // A second start finds nothing left to carry over and keeps what was carried.
        legacy.edit().putBoolean("LOGIN_COMPLETED", true).putString("REFER_CODE", "other").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("R-7", prefs.getString("refer_code", ""));
        assertEquals(MainActivity.class, followSplash(splash).getClass());
    }

    /** Runs the looper past the splash delay and starts the screen the splash asked for. */
    private Activity followSplash(SplashActivity splash) throws Exception {
        // As the system does: a bind to the audio player reaches the service's own binder.
        Intent browse = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
                .setComponent(new ComponentName(splash, AudioPlayerService.class));
        IBinder binder = Robolectric.buildService(AudioPlayerService.class, browse).create().get().onBind(browse);
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .setComponentNameAndServiceForBindServiceForIntent(browse, browse.getComponent(), binder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertNotNull(intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        show(next);
        return next;
    }

    /** Prints the screen's class and texts, and saves it as target/screens/NAME.png. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName() + " " + texts(root));
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
