/*
 * Exposes the session DataStore as a flow wrapped twice in CatchFlow. The store itself is created
 * lazily, once per process, by the dataStore extension in the companion.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * The session kept in the app's DataStore ("session"): the sign-in token. [flow] emits the stored
 * session on every change (a store that cannot be read counts as empty); [sessionState] holds the
 * last one collected.
 */
class PrefsRepository(val context: Context) {

    val sessionState = AtomicReference<SessionState?>(null)

    val flow: Flow<Any?> = CatchFlow(CatchFlow(context.dataStore.data, SafeCollectFailure(), 1), this, 0)

    companion object {
        // Volatile lets the unlocked first read see a store that another thread published. The
        // second check inside the lock stops two threads from each creating a store, which
        // DataStore rejects for the same file.
        @Volatile
        private var store: DataStore<Preferences>? = null

        /** The one DataStore of the session file ("datastore/session.preferences_pb"): a file has one store. */
        val Context.dataStore: DataStore<Preferences>
            get() = store ?: synchronized(this@Companion) {
                store ?: PreferenceDataStoreFactory.create {
                    File(applicationContext.filesDir, "datastore/session.preferences_pb")
                }.also { store = it }
            }
    }
}
