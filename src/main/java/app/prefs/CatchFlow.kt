@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/**
 * Flow wrapper working in one of two ways, chosen by [kind]:
 *   - 0: maps the stored preferences of the [PrefsRepository] in [owner] to a [SessionState];
 *   - otherwise: collects [upstream] and, when it fails, hands the collector and the
 *     failure to the error handler held in [owner].
 */
class CatchFlow(
    val upstream: Flow<Any?>,
    val owner: Any?,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Here the owner must be a PrefsRepository. In every other kind it must be the error
            // handler.
            0 -> upstream.collect(CatchCollector(collector, owner as PrefsRepository, 0))
            else -> {
                // The result is null on normal completion. Failures thrown by the collector itself
                // are rethrown rather than returned.
                val cause = upstream.catchImpl(collector)
                if (cause != null) {
                    // The handler may emit a fallback value to the same collector.
                    val onError = owner as suspend (FlowCollector<Any?>, Throwable) -> Unit
                    onError(collector, cause)
                }
            }
        }
    }
}
