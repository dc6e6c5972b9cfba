/*
 * Writes the token under PrefKey.TOKEN, replacing any stored one, as a single edit transaction.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

/** Stores a sign-in token in the session DataStore (run by [LoadTokenJob] through DataStore.edit). */
class TokenLoader(val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PrefKey.TOKEN] = token
    }
}
