/*
 * Static helpers whose shared state lives in static fields. init stores the application context
 * that the network and session helpers read. The Zawgyi detector and converter are built on the
 * first conversion under the class lock. A volatile flag carries a file deletion through to the
 * next list reload. Most public methods are alternate names that forward to a single
 * implementation, so changing that one method changes every alias. File checks and deletions build
 * paths by joining FILES_DIR with names made from the issue id, and the key helpers hash prefix
 * codes to hex.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.myanmartools.TransliterateZ2U;
import com.google.myanmartools.ZawgyiDetector;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import events.MessageEvent;

/**
 * App-wide helpers: the device identity that every request body carries, the network state,
 * messages to the screen in front, Myanmar text in the user's font, the session checks, the
 * downloaded files and their keys.
 *
 * <p>The static helpers that take no context use the application context handed to
 * {@link #init(Context)} when the app starts.
 */
public final class AppUtils {

    /** The folder that downloads are kept in: "<id>.zip", "<id>[s|m|l].pdf", "<id>.mp3", "epub/<id>". */
    public static final String FILES_DIR = "/data/data/com.bit.obtano/obtano/";

    /** The main preferences' name (as di.AppModule.PREFERENCES_NAME). */
    private static final String PREFERENCES_NAME = "pref_app_wunzinn";

    /** A text counts as Zawgyi above this detector probability. */
    private static final double ZAWGYI_THRESHOLD = 0.95;

    /**
     * The typeface that reader titles are set in; null keeps the system font, which shows both
     * encodings once text is converted to the user's font.
     */
    public static Typeface typeface;

    /**
     * Stays null until init, and until then the helpers that read it answer false or null.
     */
    private static Context appContext;
    /**
     * Built together with zawgyiToUnicode inside the synchronized converter, so checking this one
     * field for null is enough to know both exist.
     */
    private static ZawgyiDetector detector;
    private static TransliterateZ2U zawgyiToUnicode;
    /** Set when downloaded files were deleted, so that the next list update reloads once. */
    private static volatile boolean refreshDue;

    private AppUtils() {
    }

    /** Keeps the application context for the helpers that take none; called once at start. */
    public static void init(Context context) {
        // Keeps the application context so that a static field does not hold an Activity for the
        // life of the process. It falls back to the given context when getApplicationContext
        // returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ---- device identity --------------------------------------------------------------------

    /** The device id sent as "udid": Settings.Secure.ANDROID_ID. */
    public static String getUdid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives "" when the device has no telephony service, for example on a tablet.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /** The mobile country code: the first three digits of the network operator ("" when there is none). */
    public static String getMcc(Context context) {
        String operator = networkOperator(context);
        // For an operator "41401" this gives "414". Anything shorter than three characters,
        // including the "" from networkOperator, gives "".
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** The mobile network code: the digits after the country code. */
    public static String getMnc(Context context) {
        String operator = networkOperator(context);
        // For "41401" this gives "01". An operator of exactly three digits gives "", as does
        // anything shorter.
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    private static String networkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        // Turns null into "", so that getMcc and getMnc can call length without checking for null.
        return operator == null ? "" : operator;
    }

    // ---- network ----------------------------------------------------------------------------

    /** Whether the device has a connected network; false before {@link #init(Context)}. */
    public static boolean isNetworkAvailable() {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // False when there is no active network at all, and also when the active one exists but is
        // not yet connected.
        return info != null && info.isConnected();
    }

    /** The names callers ask {@link #isNetworkAvailable()} by. */
    public static boolean isOnline() { return isNetworkAvailable(); }
    /**
     * Every alias here behaves the same as isNetworkAvailable, including answering false before
     * init.
     */
    public static boolean isNetworkConnected() { return isNetworkAvailable(); }
    public static boolean isConnected() { return isNetworkAvailable(); }
    public static boolean isInternetAvailable() { return isNetworkAvailable(); }

    // ---- messages ---------------------------------------------------------------------------

    /** Hands a message to the screen in front: a {@link MessageEvent} on the default EventBus. */
    public static void showMessage(String message, PaymentResult status) {
        // Only subscribers registered on the default bus receive the event, on the thread their
        // own subscription asks for. If none is registered, no screen shows the message.
        EventBus.getDefault().post(new MessageEvent(message, status));
    }

    // ---- Myanmar text in the user's font ----------------------------------------------------

    /**
     * A text in the font the user reads: the app's texts are Zawgyi; for a Unicode reader a text
     * that the detector finds to be Zawgyi is converted to Unicode, anything else is kept.
     */
    public static String toUserFont(SessionPrefs prefs, String text) {
        // With no prefs, or for a Zawgyi reader, the text comes back untouched and the detector is
        // never built.
        if (prefs == null || !prefs.isUnicodeFont()) {
            return text;
        }
        return zawgyiToUnicode(text);
    }

    /** As {@link #toUserFont(SessionPrefs, String)}, with the font read from the main preferences. */
    public static String getLocalizedString(Context context, String text) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Reads the main preferences directly. A missing "fontConfig" key, or any value other than
        // exactly "userZawgyi", means Unicode and triggers conversion.
        boolean unicode = !"userZawgyi".equals(prefs.getString("fontConfig", "userUnicode"));
        return unicode ? zawgyiToUnicode(text) : text;
    }

    /** The text converted to Unicode when it is Zawgyi; anything else unchanged. */
    static synchronized String zawgyiToUnicode(String text) {
        // Null and "" come back unchanged, before the detector is built.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (detector == null) {
            detector = new ZawgyiDetector();
            zawgyiToUnicode = new TransliterateZ2U("Zawgyi to Unicode");
        }
        // Only a probability below the threshold keeps the text. For example, 0.9 is kept, while
        // 0.95 exactly and 0.97 are converted.
        if (detector.getZawgyiProbability(text) < ZAWGYI_THRESHOLD) {
            return text;
        }
        return zawgyiToUnicode.convert(text);
    }

    /** The names callers ask {@link #toUserFont(SessionPrefs, String)} by. */
    public static String localize(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    /**
     * These forward unchanged to toUserFont. None of them adds formatting, whatever its name
     * suggests.
     */
    public static String localizeText(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String localizeMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String localizeLabel(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String localizeUnicode(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String convertFont(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String convertText(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String applyFontToText(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String displayText(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String format(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String formatText(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String formatTitle(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String formatMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String formatErrorMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String buildMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String buildTitle(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String resolveName(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String resolveText(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String resolveTitle(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String resolveMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String getMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String getErrorMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String getDisplayMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }
    public static String getLocalizedMessage(SessionPrefs prefs, String text) { return toUserFont(prefs, text); }

    /** Shows a view's own text in the user's font. */
    public static void applyFont(SessionPrefs prefs, TextView view) {
        if (view != null && view.getText() != null) {
            // Setting a plain String replaces any styled spans the view's text carried, so bold or
            // linked parts lose their styling.
            view.setText(toUserFont(prefs, view.getText().toString()));
        }
    }

    /** Shows the text of every text view inside a layout in the user's font. */
    public static void applyFont(SessionPrefs prefs, android.view.ViewGroup layout) {
        if (layout == null) {
            return;
        }
        // Walks the layout depth first through nested layouts. Every TextView subclass matches, so
        // buttons and edit fields have their text converted as well.
        for (int i = 0; i < layout.getChildCount(); i++) {
            android.view.View child = layout.getChildAt(i);
            if (child instanceof TextView) {
                applyFont(prefs, (TextView) child);
            } else if (child instanceof android.view.ViewGroup) {
                applyFont(prefs, (android.view.ViewGroup) child);
            }
        }
    }

    /** The names callers ask {@link #applyFont(SessionPrefs, TextView)} by. */
    public static void applyFontStyle(SessionPrefs prefs, TextView view) { applyFont(prefs, view); }
    public static void applyTextStyle(SessionPrefs prefs, TextView view) { applyFont(prefs, view); }
    /** Any view: a text view's own text, or every text view inside a layout. */
    public static void applyTextStyle(SessionPrefs prefs, android.view.View view) {
        // Views that are neither a TextView nor a layout are left alone.
        if (view instanceof TextView) {
            applyFont(prefs, (TextView) view);
        } else if (view instanceof android.view.ViewGroup) {
            applyFont(prefs, (android.view.ViewGroup) view);
        }
    }
    /**
     * Another alias for applyFont on a single TextView.
     */
    public static void formatTextView(SessionPrefs prefs, TextView view) { applyFont(prefs, view); }

    /** Shows the bottom navigation's titles in the user's font. */
    public static void applyLanguage(BottomNavigationView navigation, SessionPrefs prefs) {
        // Changes the titles in place on the navigation's own menu. The navigation must not be
        // null.
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null) {
                item.setTitle(toUserFont(prefs, item.getTitle().toString()));
            }
        }
    }

    /** Labels the tabs in order with the given titles (tabs past the last title keep theirs). */
    public static void styleTabs(TabLayout tabs, String[] labels) {
        // Stops at the shorter of the labels and the tabs: with 3 labels and 5 tabs, only tabs 0
        // to 2 change. Null labels change nothing, and the labels are used as given, with no font
        // conversion.
        for (int i = 0; labels != null && i < labels.length && i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                tab.setText(labels[i]);
            }
        }
    }

    public static void styleTabs(TabLayout tabs, List<String> labels) {
        // A null list becomes a null array, which the loop above treats as no labels.
        styleTabs(tabs, labels == null ? null : labels.toArray(new String[0]));
    }

    // ---- links ------------------------------------------------------------------------------

    /** A query parameter of an app link (null when absent). */
    public static String getQueryValue(Uri uri, String name) {
        // Unlike getSeriesIdFromUri, this accepts a null uri and answers null.
        return uri == null ? null : uri.getQueryParameter(name);
    }

    public static String getQueryParam(Uri uri, String name) { return getQueryValue(uri, name); }

    /**
     * The series id of a series link: its "series_id" or "id" parameter, else the path segment
     * after {@code segment} (".../bookbyseries/42"), else the last path segment.
     */
    public static String getSeriesIdFromUri(Uri uri, String segment) {
        // The uri must not be null. With segment "bookbyseries", a link whose path is
        // /bookbyseries/42 gives segments [bookbyseries, 42], so the id is "42". A custom-scheme
        // link whose host is "bookbyseries" and whose path is /42 has no such segment, so it falls
        // through to the host check and also gives "42".
        String id = uri.getQueryParameter("series_id");
        if (TextUtils.isEmpty(id)) {
            id = uri.getQueryParameter("id");
        }
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        List<String> segments = uri.getPathSegments();
        // A segment that is not found, or that is the last one in the path, leaves at as unusable,
        // and the host check below takes over.
        int at = segments.indexOf(segment);
        if (at >= 0 && at + 1 < segments.size()) {
            return segments.get(at + 1);
        }
        if (segment != null && segment.equals(uri.getHost()) && !segments.isEmpty()) {
            return segments.get(0);
        }
        // A link with no path segments and no id parameter gives null.
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    // ---- session ----------------------------------------------------------------------------

    private static SharedPreferences mainPrefs() {
        // Null before init, which makes isLoggedIn and isSubscribed answer false.
        return appContext == null ? null : appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Whether a user is signed in ("login_completed"). */
    public static boolean isLoggedIn() {
        SharedPreferences prefs = mainPrefs();
        // Reads the raw main preferences, while isSignedIn asks the SessionPrefs object instead.
        return prefs != null && prefs.getBoolean("login_completed", false);
    }

    public static boolean isSignedIn(SessionPrefs prefs) {
        return prefs != null && prefs.isLoggedIn();
    }

    /** Whether the user holds a subscription: "subscription_status" 1 (books) or 2 (all). */
    public static boolean isSubscribed() {
        SharedPreferences prefs = mainPrefs();
        int status = prefs == null ? 0 : prefs.getInt("subscription_status", 0);
        // Any other stored status, such as 0 or 3, or a missing key, counts as not subscribed.
        return status == 1 || status == 2;
    }

    /** Whether a list should reload instead of showing what it has: once after files were deleted. */
    public static boolean shouldRefresh() {
        // Reads the flag and then clears it, so after one deletion the first caller gets true and
        // later callers get false until the next deletion.
        boolean due = refreshDue;
        refreshDue = false;
        return due;
    }

    // ---- downloaded files -------------------------------------------------------------------

    private static File file(String name) {
        // FILES_DIR ends in a slash, so names are appended directly, and "epub/<id>" points into a
        // subfolder.
        return new File(FILES_DIR + name);
    }

    /** Whether the issue's EPUB archive ("<id>.zip") has been downloaded. */
    public static boolean hasZipFile(String issueId) {
        // An empty id answers false without touching the disk.
        return !TextUtils.isEmpty(issueId) && file(issueId + ".zip").exists();
    }

    /** Whether the issue has a PDF in any book size ("<id>.pdf", "<id>s.pdf", "<id>m.pdf", "<id>l.pdf"). */
    public static boolean hasPdfFile(String issueId) {
        if (TextUtils.isEmpty(issueId)) {
            return false;
        }
        // Checks the unsized name first and stops at the first size that exists. For id "12" it
        // tries "12.pdf", "12s.pdf", "12m.pdf" and "12l.pdf".
        for (String size : new String[] {"", "s", "m", "l"}) {
            if (file(issueId + size + ".pdf").exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the issue's unpacked EPUB ("epub/<id>.epub") is ready for the reader: samples open it directly. */
    public static boolean hasEpubFile(String issueId) {
        return !TextUtils.isEmpty(issueId) && file("epub/" + issueId + ".epub").exists();
    }

    /** Whether any file of the issue is on the device: archive, PDF, audio or unpacked folder. */
    public static boolean isDownloaded(String issueId) {
        // On top of the three checks above, this also counts an audio file or a plain "<id>"
        // folder. A new kind of download needs adding both here and to the delete list below.
        return hasZipFile(issueId) || hasPdfFile(issueId) || hasEpubFile(issueId)
                || (!TextUtils.isEmpty(issueId) && (file(issueId + ".mp3").exists() || file(issueId).isDirectory()));
    }

    /** The names callers ask these checks by. */
    public static boolean hasEpubArchive(String issueId) { return hasZipFile(issueId); }
    public static boolean hasEpub(String issueId) { return hasZipFile(issueId); }
    public static boolean isEpubReady(String issueId) { return hasZipFile(issueId); }
    /**
     * Like the other aliases in this group, the name stands as it is, and the method answers only
     * whether the archive file exists.
     */
    public static boolean canDownload(String issueId) { return hasZipFile(issueId); }
    public static boolean isPdf(String issueId) { return hasPdfFile(issueId); }
    public static boolean isPdfIssue(String issueId) { return hasPdfFile(issueId); }
    public static boolean hasPdf(String issueId) { return hasPdfFile(issueId); }
    public static boolean hasSampleFile(String issueId) { return hasEpubFile(issueId); }
    public static boolean hasSampleEpub(String issueId) { return hasEpubFile(issueId); }
    public static boolean hasSample(String issueId) { return hasEpubFile(issueId); }
    public static boolean isBookViewable(String issueId) { return hasEpubFile(issueId); }
    public static boolean isIssueDownloaded(String issueId) { return isDownloaded(issueId); }
    public static boolean isAvailable(String issueId) { return isDownloaded(issueId); }
    public static boolean isPurchased(String issueId) { return isDownloaded(issueId); }
    /**
     * The name My Collection's grids ask by, though it answers the other way round: whether the
     * held issue is on the phone, so that its dialog reads or deletes it; one not on the phone
     * opens its detail, which fetches it again.
     */
    public static boolean requiresPurchase(String issueId) { return isDownloaded(issueId); }

    /** Deletes every file of the issue and has the next list update reload. */
    public static void deleteIssueFiles(String issueId) {
        // An empty id returns before the flag is set, so no reload is triggered.
        if (TextUtils.isEmpty(issueId)) {
            return;
        }
        // Covers every name the existence checks look at, plus the "epub/<id>" folder. Names that
        // do not exist simply return false from deleteRecursive and are skipped.
        for (String name : new String[] {issueId + ".zip", issueId + ".pdf", issueId + "s.pdf", issueId + "m.pdf",
                issueId + "l.pdf", issueId + ".mp3", issueId, "epub/" + issueId, "epub/" + issueId + ".epub"}) {
            deleteRecursive(file(name));
        }
        // Set even when none of the files existed, so the next shouldRefresh still answers true.
        refreshDue = true;
    }

    /**
     * Every delete alias removes the same set of files and sets the same reload flag.
     */
    public static void deleteIssue(String issueId) { deleteIssueFiles(issueId); }
    public static void deleteBook(String issueId) { deleteIssueFiles(issueId); }
    public static void deleteBookFiles(String issueId) { deleteIssueFiles(issueId); }
    /** After a rented or bought issue is given back, its files go. */
    public static void updatePurchase(String issueId) { deleteIssueFiles(issueId); }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            // Returns false for null or for a path that does not exist. Otherwise it returns
            // whether the top entry itself was deleted.
            return false;
        }
        // listFiles can return null for an unreadable folder, which is treated as having no
        // children. A child that cannot be deleted leaves the folder non-empty, so the final
        // delete then returns false.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete();
    }

    // ---- file keys --------------------------------------------------------------------------

    /**
     * The key a downloaded file is packed with when the issue has no key hash: the SHA-256 of its
     * prefix code, in lower-case hex. Readers open the EPUB archive and the PDF with it.
     */
    public static String keyFromPrefix(String prefixCode) {
        // A null prefix is hashed as "", so the key never fails on missing input.
        return sha256Hex(prefixCode == null ? "" : prefixCode);
    }

    /** The key when the server gave the issue a key hash: the SHA-256 of prefix code + key hash. */
    public static String keyFromPrefixAndHash(String prefixCode, String keyHash) {
        // A null or empty key hash falls back, so ("AB", "") gives the same key as ("AB").
        if (TextUtils.isEmpty(keyHash)) {
            return keyFromPrefix(prefixCode);
        }
        // The two parts are joined with no separator, so prefix "AB" with hash "C" gives the same
        // key as prefix "A" with hash "BC".
        return sha256Hex((prefixCode == null ? "" : prefixCode) + keyHash);
    }

    /** The names the readers ask the keys by. */
    public static String getPassword(String prefixCode) { return keyFromPrefix(prefixCode); }
    public static String getDefaultPassword(String prefixCode) { return keyFromPrefix(prefixCode); }
    public static String getEpubPassword(String prefixCode) { return keyFromPrefix(prefixCode); }
    public static String passwordForPrefix(String prefixCode) { return keyFromPrefix(prefixCode); }
    /**
     * buildPath returns the same hex key as keyFromPrefix, not a file path.
     */
    public static String buildPath(String prefixCode) { return keyFromPrefix(prefixCode); }
    public static String getPassword(String prefixCode, String keyHash) { return keyFromPrefixAndHash(prefixCode, keyHash); }
    public static String getEpubPassword(String prefixCode, String keyHash) { return keyFromPrefixAndHash(prefixCode, keyHash); }
    public static String getPasswordWithKeyHash(String prefixCode, String keyHash) { return keyFromPrefixAndHash(prefixCode, keyHash); }
    public static String passwordForKeyhash(String prefixCode, String keyHash) { return keyFromPrefixAndHash(prefixCode, keyHash); }
    /**
     * This two-argument form likewise returns a key.
     */
    public static String buildPath(String prefixCode, String keyHash) { return keyFromPrefixAndHash(prefixCode, keyHash); }

    private static String sha256Hex(String text) {
        try {
            // UTF-8 is fixed so that a prefix containing non-ASCII characters gives the same
            // bytes, and so the same key, on every device.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte is split into its high and low four bits. The mask removes sign
                // extension: byte 0xff shifts to -1, and masking gives 15, written "f". forDigit
                // writes lower-case letters, so the 32-byte digest always becomes 64 lower-case
                // hex characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // getInstance declares a checked exception. Since SHA-256 is required on every Java
            // platform, it is rethrown unchecked rather than passed on to every caller.
            throw new IllegalStateException("SHA-256 is part of every Java platform", e);
        }
    }
}
