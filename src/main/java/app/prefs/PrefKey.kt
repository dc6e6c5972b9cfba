/*
 * Holds the DataStore key for the token that TokenLoader writes.
 */
package app.prefs

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the session DataStore. */
object PrefKey {
    val TOKEN = stringPreferencesKey("token")
}
