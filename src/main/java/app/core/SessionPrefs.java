package app.core;

import android.content.SharedPreferences;

/** The signed-in session's settings, kept in the app's main preferences (and their backup). */
public class SessionPrefs {

    public final SharedPreferences preferences;
    public final SharedPreferences backupPrefs;

    public SessionPrefs(SharedPreferences preferences, SharedPreferences backupPrefs) {
        this.preferences = preferences;
        this.backupPrefs = backupPrefs;
    }

    /** "sale" or "rent": which store the lists show. */
    public String getPageType() {
        return preferences.getString("page_type", "sale");
    }

    public void setPageType(String pageType) {
        preferences.edit().putString("page_type", pageType).apply();
    }
}
