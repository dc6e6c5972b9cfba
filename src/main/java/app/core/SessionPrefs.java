/*
 * Wraps two SharedPreferences stores behind typed getters and setters: the main store for account,
 * profile and settings, and a second store for per-issue reading progress. Several fields and
 * methods are aliases of each other, so a write through any name is seen through all of them.
 * Sign-out removes every main-store key that is not on an allow list, then opens the sign-in
 * screen.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The signed-in session's settings, kept in the app's main preferences ("pref_app_wunzinn") and
 * the legacy store ("obtano") that also keeps each PDF's last page.
 */
public class SessionPrefs {

    /**
     * What outlives a sign-out: the device's reading settings and what the config reply wrote
     * (the keys SettingsSyncCallback stores: the server's endpoint URLs and settings).
     */
    private static final java.util.Set<String> KEPT_ON_SIGN_OUT =
            new java.util.HashSet<>(java.util.Arrays.asList("langConfig", "fontConfig", "book_size",
            "rent_home_items_link", "balance_check", "forget_password_link", "new_login_link",
            "atom_charge_request", "atom_charge_verify", "atom_subscription_request",
            "atom_subscription_verify", "verify_own_otp_request", "verify_own_otp_submit",
            "new_registration_link", "balance_fill", "mpt_v2_onetime_otp_request", "code_fill",
            "visa_master_link", "check_book_subscription", "bs_msg", "bs_image",
            "terms_and_conditions", "rent_subscription", "default_book_format", "rent_slider_link",
            "slider_link", "home_items_link", "search_link", "issue_collection_link",
            "new_issue_detail_link", "transaction_link_epub", "credit_diamond_transaction",
            "sample_download_link_epub", "author_list", "author_book_list", "new_book_link",
            "restore_count", "restore_by_section", "unsub_reason", "new_magazine_link",
            "sample_download_link", "newspaper_link", "shop_list_link",
            "audio_promotion_subscription", "series_book_list_with_bought", "vip_home_collection",
            "vip_issue_by_series", "vip_author_list", "vip_series_list", "vip_character_list",
            "vip_buy_book", "vip_series_by_author", "vip_user_collection", "vip_chapter_detail",
            "vip_diamond_info", "vip_payment_list", "vip_buy_diamond", "vip_get_diamond",
            "audio_latest", "check_audio_subscription", "audio_subscription", "get_key",
            "audio_free", "audio_premium", "audio_all", "mpt_v2_onetime_otp_submit",
            "story_book_link", "cartoon_slider", "character_list", "cartoon_list_by_character",
            "wzchoice", "category_list", "identify_operator", "subscription_available_payments",
            "mytel_subscription_request", "promotion_book_list", "series_latest_book",
            "promotion_book_buy", "free_books", "search_by_rank", "home_popup",
            "audio_by_publisher", "rent_cartoon", "reading_log", "version_update", "book_review",
            "rent_unsubscription", "order_physical_book_link", "physical_book_list",
            "physical_book_author_list", "related_issue_link", "rent_promotion_subscription",
            "mpt_subscription_verify_otp", "mpt_subscription_request_otp",
            "ooredoo_subscription_get_auth", "ooredoo_subscription_consent", "promotion_fill",
            "mytel_top_up", "check_operator", "fb_login_link", "phone_login_request",
            "phone_login_submit", "credit_log", "diamond_log", "usage_guide", "wz_privacy_policy",
            "show_subscription", "show_sub_count", "luckydraw_link", "luckydraw", "vip_collection",
            "sub_count_to_show", "about", "phone_login_he"));

    /** The main preferences: login state, refer code, profile, settings and endpoint URLs. */
    public final SharedPreferences preferences;
    /**
     * The second store; the same object as bookPrefs.
     */
    public final SharedPreferences backupPrefs;
    /** The main preferences, under the names callers read them by. */
    public final SharedPreferences appPrefs;
    /**
     * The same object as preferences and appPrefs.
     */
    public final SharedPreferences prefs;
    /** The store of the last page read in each PDF, keyed by refer code + issue id. */
    public final SharedPreferences bookPrefs;

    /**
     * preferences backs appPrefs and prefs, and backupPrefs backs bookPrefs. Nothing here opens
     * the stores, so the caller decides which files they are.
     */
    public SessionPrefs(SharedPreferences preferences, SharedPreferences backupPrefs) {
        this.preferences = preferences;
        this.backupPrefs = backupPrefs;
        this.appPrefs = preferences;
        this.prefs = preferences;
        this.bookPrefs = backupPrefs;
    }

    /** "sale" or "rent": which store the lists show. */
    public String getPageType() {
        // Defaults to "sale" when never set.
        return preferences.getString("page_type", "sale");
    }

    public void setPageType(String pageType) {
        // apply saves asynchronously, but a read made right afterwards already sees the new value.
        preferences.edit().putString("page_type", pageType).apply();
    }

    /** Same as {@link #setPageType(String)}. */
    public void setBookType(String pageType) {
        setPageType(pageType);
    }

    /** The signed-in user's code: the key the server knows the user by ("" when signed out). */
    public String getReferCode() {
        // refer_code is not in KEPT_ON_SIGN_OUT, so sign-out removes it; that is why the empty
        // default means signed out.
        return preferences.getString("refer_code", "");
    }

    /** The user id that requests carry: the refer code. */
    public String getUserId() {
        // Requests identify the user by the refer code, so this is also "" after sign-out.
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
        // commit writes to disk before returning and reports whether it succeeded, unlike the
        // apply used elsewhere, so the flag is stored before the caller moves on.
        return preferences.edit().putBoolean("login_completed", completed).commit();
    }

    /** The font the user reads Myanmar text in ("fontConfig"): Unicode unless Zawgyi was chosen. */
    public boolean isUnicodeFont() {
        // Any stored value other than "userZawgyi", and a missing key, count as Unicode.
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
        // Ids are compared ignoring case, and a null id is skipped. The mark is cleared only when
        // it names this issue.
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
        // The key is the refer code and the issue id joined, e.g. "R7" + "42" gives "R742". Call
        // this before sign-out: afterwards the refer code is empty and the key would be just "42".
        bookPrefs.edit().remove(getReferCode() + issueId).apply();
    }

    /** Same as {@link #removeIssueProgress(String)}. */
    public void removeEncryptedEntry(String issueId) {
        removeIssueProgress(issueId);
    }

    /**
     * Signs out: clears the account from the main preferences (the session and profile), keeping
     * the reading settings and the server's config, and opens the sign-in choice as a new task.
     */
    public void clearSession(Context context) {
        SharedPreferences.Editor editor = preferences.edit();
        // Removing keys by exclusion clears every account key, including ones no code here names,
        // while the listed config and reading keys stay.
        for (String key : preferences.getAll().keySet()) {
            if (!KEPT_ON_SIGN_OUT.contains(key)) {
                editor.remove(key);
            }
        }
        // apply updates memory at once and writes to disk in the background, so the sign-in screen
        // already reads a signed-out store.
        editor.apply();
        // Without a context the store is still cleared, but no screen opens.
        if (context != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.bit.obtano.ui.activity.ChooseLoginActivity");
            // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK drops the existing
            // task, so Back cannot return to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /** Same as {@link #clearSession(Context)}. */
    public void logout(Context context) {
        clearSession(context);
    }
}
