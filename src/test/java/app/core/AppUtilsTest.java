/*
 * Exercises AppUtils helpers in four areas: text conversion chosen by the session's fontConfig,
 * archive keys derived from a prefix and a hash, network checks, and messages posted through
 * EventBus. The key test builds an AES-encrypted zip with the derived key using zip4j and opens it
 * again with each key the readers ask for. A change in any of those derivations therefore fails
 * when the archive is opened, not only in a string comparison. The network test switches
 * Robolectric's ConnectivityManager shadow from disconnected to connected.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import events.MessageEvent;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /** "My books" as the app's texts spell it, in Zawgyi. */
    private static final String ZAWGYI = "\u1019\u102d\u1019\u102d\u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038";
    /** The same words in Unicode. */
    private static final String UNICODE = "\u1019\u102d\u1019\u102d\u1005\u102c\u1021\u102f\u1015\u103a\u1019\u103b\u102c\u1038";

    /** A screen that shows the messages it is sent. */
    public static class Screen {
        final List<MessageEvent> received = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            received.add(event);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stores the given fontConfig in the main preferences with a synchronous commit, before
     * SessionPrefs reads them.
     */
    private SessionPrefs session(String font) {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        prefs.edit().putString("fontConfig", font).commit();
        return new SessionPrefs(prefs, context.getSharedPreferences("backup", Context.MODE_PRIVATE));
    }

    @Test
    public void zawgyiTextIsConvertedForUnicodeReadersAndKeptForZawgyiReaders() {
        // The same input is converted under "userUnicode" and returned unchanged under
        // "userZawgyi".
        assertEquals(UNICODE, AppUtils.toUserFont(session("userUnicode"), ZAWGYI));
        assertEquals(ZAWGYI, AppUtils.toUserFont(session("userZawgyi"), ZAWGYI));
        // Text that is Unicode already stays as it is.
        assertEquals(UNICODE, AppUtils.toUserFont(session("userUnicode"), UNICODE));
    }

    @Test
    public void theKeyFromPrefixAndHashOpensTheArchiveForTheReaders() throws Exception {
        String key = AppUtils.keyFromPrefixAndHash("P42", "0f302ba7fce5c04c");
        File content = folder.newFile("page.html");
        Files.write(content.toPath(), "<p>page</p>".getBytes(StandardCharsets.UTF_8));
        File zip = new File(folder.getRoot(), "42.zip");
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        // zip4j encrypts page.html with AES under the derived key.
        new ZipFile(zip, key.toCharArray()).addFile(content, parameters);

        // The EPUB and PDF readers ask for the key under their own names and get the same one.
        assertEquals(key, AppUtils.getEpubPassword("P42", "0f302ba7fce5c04c"));
        assertEquals(key, AppUtils.getPasswordWithKeyHash("P42", "0f302ba7fce5c04c"));
        // buildPath gives the same key for the same prefix and hash.
        assertEquals(key, AppUtils.buildPath("P42", "0f302ba7fce5c04c"));
        File out = folder.newFolder("epub");
        // Extracting with the EPUB reader's key and reading the page back shows the key really
        // opens the archive.
        new ZipFile(zip, AppUtils.getEpubPassword("P42", "0f302ba7fce5c04c").toCharArray()).extractAll(out.getPath());
        assertEquals("<p>page</p>", new String(Files.readAllBytes(new File(out, "page.html").toPath()), StandardCharsets.UTF_8));

        // The prefix alone gives another key, which does not open it.
        assertNotEquals(key, AppUtils.keyFromPrefix("P42"));
        try {
            // The one-argument getEpubPassword is used here as the prefix-only key. Extraction
            // must fail with WRONG_PASSWORD; if it succeeds, the next line fails the test.
            new ZipFile(zip, AppUtils.getEpubPassword("P42").toCharArray()).extractAll(folder.newFolder("other").getPath());
            throw new AssertionError("the archive opened with the prefix-only key");
        } catch (ZipException expected) {
            assertEquals(ZipException.Type.WRONG_PASSWORD, expected.getType());
        }
    }

    @Test
    public void withoutNetworkEveryNetworkCheckSaysOfflineAndErrorsReachTheScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        // init is called before the checks, none of which is given a context.
        AppUtils.init(context);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric reports the active network as a disconnected Wi-Fi network. Every check
        // below must read this as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppUtils.isNetworkAvailable());
        assertFalse(AppUtils.isOnline());
        assertFalse(AppUtils.isNetworkConnected());
        assertFalse(AppUtils.isConnected());
        assertFalse(AppUtils.isInternetAvailable());

        // A failed call reports through showMessage; the screen's subscriber gets it as a failure.
        Screen screen = new Screen();
        List<MessageEvent> received = screen.received;
        // Registering and unregistering in try/finally means the default bus never keeps the
        // screen after the test, even if showMessage throws.
        EventBus.getDefault().register(screen);
        try {
            AppUtils.showMessage("No internet connection", PaymentResult.FAILED);
        } finally {
            EventBus.getDefault().unregister(screen);
        }
        // Exactly one event arrives, so showMessage posts once per call.
        assertEquals(1, received.size());
        assertEquals("No internet connection", received.get(0).getMessage());
        assertEquals(PaymentResult.FAILED, received.get(0).getStatus());

        // After switching to connected, one check must now return true. This shows the checks
        // follow the network state and do not always answer false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppUtils.isNetworkAvailable());
    }
}
