package testing;

import static org.junit.Assert.assertNotNull;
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.bit.obtano.R;
import com.bit.obtano.service.AudioPlayerService;
import com.bit.obtano.ui.activity.MainActivity;
import com.bit.obtano.ui.fragment.MoreFragment;

import di.NetworkModule;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * What the screen tests share: the server stand-in with the URL setting pointing at it, the system's
 * part in starting screens and binding the audio player, a signed-in account, and a print and PNG of
 * each screen reached (target/screens).
 */
public final class AppScreens {

    private AppScreens() {
    }

    /** Starts the server stand-in and points the app at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start();
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url());
        return server;
    }

    public static void stopServer(StubServer server) {
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY);
        server.close();
    }

    /** The app's main preferences. */
    public static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("pref_app_wunzinn", Context.MODE_PRIVATE);
    }

    /** An email account on the server, stored in the preferences as the login screens store it. */
    public static String signIn(StubServer server) {
        String referCode = server.addUser("reader@example.com", "secret1", "Reader");
        prefs().edit().putInt("login_type", 2).putString("refer_code", referCode)
                .putString("wz_email", "reader@example.com").putString("wz_name", "Reader")
                .putBoolean("login_completed", true).commit();
        return referCode;
    }

    /** Runs the main looper (and lets network threads answer) until the condition holds, at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like idleUntil, but also moves the looper clock on (50 ms a step, at most 10 s of it), so posted
     * delayed work (layout passes, database observers, timers) runs too.
     */
    public static void advanceUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The audio player service of the running app, kept as the system keeps a bound service: the
     * framework's browser binder holds its service only weakly, so a service nobody holds is
     * collected and a client's connect is then dropped (the browser stays CONNECTING).
     */
    public static AudioPlayerService audioPlayer;

    /** As the system does: a bind to the audio player reaches the (one, kept) service's own binder. */
    public static void bindAudioPlayer() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent browse = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
                .setComponent(new ComponentName(app, AudioPlayerService.class));
        if (audioPlayer == null || audioPlayer.getApplication() != app) {
            audioPlayer = Robolectric.buildService(AudioPlayerService.class, browse).create().get();
            routeSessionCommands((android.media.session.MediaSession) audioPlayer.mediaSession.session.getMediaSession());
        }
        IBinder binder = audioPlayer.onBind(browse);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browse, browse.getComponent(), binder);
    }

    /**
     * As the system's media session service does: a controller's transport command (play, pause,
     * playFromMediaId, ...) reaches the session's own callback binder, as onPlay, onPause,
     * onPlayFromMediaId, ... with the caller's package, pid and uid. (Here the session's controller
     * binder is an inert stand-in, so without this the commands go nowhere.)
     */
    public static void routeSessionCommands(android.media.session.MediaSession session) {
        try {
            Object token = session.getSessionToken();
            java.lang.reflect.Field binderField = token.getClass().getDeclaredField("mBinder");
            binderField.setAccessible(true);
            Object inert = binderField.get(token);
            java.lang.reflect.Field stubField = session.getClass().getDeclaredField("mCbStub");
            stubField.setAccessible(true);
            Object callback = stubField.get(session);
            Class<?> controller = Class.forName("android.media.session.ISessionController");
            Object routed = java.lang.reflect.Proxy.newProxyInstance(controller.getClassLoader(), new Class<?>[] {controller},
                    (proxy, method, args) -> {
                        String name = "on" + Character.toUpperCase(method.getName().charAt(0)) + method.getName().substring(1);
                        int count = args == null ? 0 : args.length;
                        if (count > 0 && args[0] instanceof String) {
                            for (java.lang.reflect.Method command : callback.getClass().getMethods()) {
                                if (command.getName().equals(name) && command.getParameterCount() == count + 2) {
                                    Object[] call = new Object[count + 2];
                                    call[0] = args[0];
                                    call[1] = android.os.Process.myPid();
                                    call[2] = android.os.Process.myUid();
                                    System.arraycopy(args, 1, call, 3, count - 1);
                                    return command.invoke(callback, call);
                                }
                            }
                        }
                        return method.invoke(inert, args);
                    });
            binderField.set(token, routed);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a screen as the system would (created, started, resumed, visible), then shows it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        bindAudioPlayer();
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        T activity = controller.get();
        CONTROLLERS.put(activity, controller);
        show(activity);
        return activity;
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS =
            new java.util.WeakHashMap<>();

    /** Turns the phone: the started screen (none handles a configuration change) is made again; answers the new one. */
    public static Activity turn(Activity activity) {
        android.content.res.Configuration turned = new android.content.res.Configuration(activity.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        Activity made = CONTROLLERS.get(activity).configurationChange(turned).get();
        CONTROLLERS.put(made, CONTROLLERS.get(activity));
        return made;
    }

    /**
     * As a user opens the app from the launcher: the splash screen fetches the server's config and,
     * after its delay, starts the screen it chooses (the login chooser when nobody is signed in).
     */
    public static Activity launch() throws Exception {
        Activity splash = start(com.bit.obtano.ui.activity.SplashActivity.class, null);
        idleUntil(() -> prefs().contains("new_login_link"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100));
        return startNext(splash);
    }

    /** Starts the screen the activity asked the system for last. */
    public static Activity startNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Prints the screen's class and texts, and saves it as target/screens/NAME.png. */
    public static void show(Activity activity) throws Exception {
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

    /** The visible, non-empty texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The intent a list builds when an issue is tapped (issue id and type). */
    public static Intent issueIntent(String issueId, String issueType) {
        return new Intent(ApplicationProvider.getApplicationContext(), com.bit.obtano.ui.activity.IssueDetailActivity.class)
                .putExtra("issue_id", issueId).putExtra("issue_type", issueType);
    }

    /**
     * As the system does for a started service: waits (at most 5 s) for the app to ask for one,
     * creates it and hands it the start request (an IntentService then works on its own thread).
     */
    public static android.app.Service runNextService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service was started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /**
     * As idleUntil, for at most the given seconds, and letting the main looper's clock run along
     * (for screens whose data arrives in several hops, some of them posted with a delay).
     */
    public static void idleUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, as a tap would, the nearest clickable view holding (or being) the text shown under root. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * What another device of the account does on the server: posts a JSON body to a path of the
     * stand-in (e.g. a prepaid code to "app/api_v3/insert_code") and answers the reply text.
     */
    public static String postToServer(StubServer server, String path, String json) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } finally {
            http.disconnect();
        }
    }

    /** The screen the main screen's navigation host shows now. */
    public static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the toolbar's More button and answers the More screen's rows once it shows. */
    public static ListView openMore(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.thirdImage).performClick();
        advanceUntil(() -> current(main) instanceof MoreFragment);
        return current(main).getView().findViewById(R.id.listView);
    }

    /** The page of this type that a screen's pager made (kept by the activity or by the screen). */
    public static <T extends Fragment> T page(Fragment screen, Class<T> type) {
        for (Fragment f : screen.requireActivity().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
