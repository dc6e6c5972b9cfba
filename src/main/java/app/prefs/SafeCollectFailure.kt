package app.prefs

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

/** Error handler that replaces a failed read with empty preferences. */
class SafeCollectFailure : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        // The cause is dropped, so the collector gets one empty Preferences instead of the
        // exception.
        collector.emit(emptyPreferences())
    }
}
