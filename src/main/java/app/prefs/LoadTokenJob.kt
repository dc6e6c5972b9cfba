/*
 * Edits the context's preferences DataStore with a TokenLoader for key; an IOException from the
 * edit is caught, so run still returns normally.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import java.io.IOException

class LoadTokenJob(val repo: PrefsRepository, val key: String) {
    suspend fun run() {
        try {
            val ctx = repo.context
            val dataStore = with(PrefsRepository) { ctx.dataStore }
            dataStore.edit(TokenLoader(key))
        } catch (e: IOException) {
            e.toString()
        }
    }
}
