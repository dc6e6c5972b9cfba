/*
 * Forwards values downstream in a mode chosen by kind: 0 turns each Preferences snapshot into a
 * SessionState built from its token, and any other mode passes values through while recording
 * downstream failures in owner's shared reference.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CatchCollector(
    val upstream: FlowCollector<Any?>,
    val owner: Any,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val prefs = value as Preferences
                // A missing token yields a SessionState holding null.
                val token =
                    prefs[PrefKey.TOKEN] as String?
                upstream.emit(SessionState(token))
            }
            else -> {
                try {
                    upstream.emit(value)
                } catch (e: Throwable) {
                    // Remembers a failure thrown downstream before passing it on.
                    @Suppress("UNCHECKED_CAST")
                    (owner as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
        }
    }
}
