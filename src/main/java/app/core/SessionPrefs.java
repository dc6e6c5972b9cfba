package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The signed-in session's settings, kept in the app's main preferences ("pref_app_wunzinn") and
 * the legacy store ("obtano") that also keeps each PDF's last page.
 */
public class SessionPrefs {

    /** The device's reading settings, which outlive a sign-out. */
    private static final java.util.Set<String> KEPT_ON_SIGN_OUT =
            new java.util.HashSet<>(java.util.Arrays.asList("langConfig", "fontConfig", "book_size"));

    /** The main preferences: login state, refer code, profile, settings and endpoint URLs. */
    public final SharedPreferences preferences;
    public final SharedPreferences backupPrefs;
    /** The main preferences, under the names callers read them by. */
    public final SharedPreferences appPrefs;
    public final SharedPreferences prefs;
    /** The store of the last page read in each PDF, keyed by refer code + issue id. */
    public final SharedPreferences bookPrefs;

    public SessionPrefs(SharedPreferences preferences, SharedPreferences backupPrefs) {
        this.preferences = preferences;
        this.backupPrefs = backupPrefs;
        this.appPrefs = preferences;
        this.prefs = preferences;
        this.bookPrefs = backupPrefs;
    }

    /** "sale" or "rent": which store the lists show. */
    public String getPageType() {
        return preferences.getString("page_type", "sale");
    }

    public void setPageType(String pageType) {
        preferences.edit().putString("page_type", pageType).apply();
    }

    /** Same as {@link #setPageType(String)}. */
    public void setBookType(String pageType) {
        setPageType(pageType);
    }

    /** The signed-in user's code: the key the server knows the user by ("" when signed out). */
    public String getReferCode() {
        return preferences.getString("refer_code", "");
    }

    /** The user id that requests carry: the refer code. */
    public String getUserId() {
        return getReferCode();
    }

    /** Same as {@link #getUserId()}. */
    public String getAccountId() {
        return getUserId();
    }

    /** The social profile's id (0 while the user has made no profile). */
    public int getProfileId() {
        return preferences.getInt("profile_id", 0);
    }

    public String getProfileThumb() {
        return preferences.getString("profile_thumb", "");
    }

    /** The profile picture shown on the profile screens: the profile thumbnail. */
    public String getProfileImageUrl() {
        return getProfileThumb();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean("login_completed", false);
    }

    /** Stores the flag synchronously; true when it was written. */
    public boolean setLoginCompleted(boolean completed) {
        return preferences.edit().putBoolean("login_completed", completed).commit();
    }

    /** The font the user reads Myanmar text in ("fontConfig"): Unicode unless Zawgyi was chosen. */
    public boolean isUnicodeFont() {
        return !"userZawgyi".equals(preferences.getString("fontConfig", "userUnicode"));
    }

    /** The issue the collection shows as being read ("" for none). */
    public String getCurrentReadingId() {
        return preferences.getString("CURRENT_READING_ID", "");
    }

    public void setCurrentReadingId(String issueId) {
        preferences.edit().putString("CURRENT_READING_ID", issueId).apply();
    }

    /** Forgets a deleted issue: the reading mark when it is the issue being read. */
    public void removeIssue(String issueId) {
        if (issueId != null && issueId.equalsIgnoreCase(getCurrentReadingId())) {
            setCurrentReadingId("");
        }
    }

    /** Same as {@link #removeIssue(String)}. */
    public void removeBookEntry(String issueId) {
        removeIssue(issueId);
    }

    /** Forgets the last page read in a deleted issue. */
    public void removeIssueProgress(String issueId) {
        bookPrefs.edit().remove(getReferCode() + issueId).apply();
    }

    /** Same as {@link #removeIssueProgress(String)}. */
    public void removeEncryptedEntry(String issueId) {
        removeIssueProgress(issueId);
    }

    /**
     * Signs out: clears the main preferences (the session, profile and the cached endpoint URLs,
     * which the next start fetches again) but the reading settings, and opens the sign-in choice
     * as a new task.
     */
    public void clearSession(Context context) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (!KEPT_ON_SIGN_OUT.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
        if (context != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.bit.obtano.ui.activity.ChooseLoginActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /** Same as {@link #clearSession(Context)}. */
    public void logout(Context context) {
        clearSession(context);
    }
}
