/*
 * Emits one Resource.Error carrying the throwable's message, or a generic fallback text when none.
 */
package app.callback

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorResultEmitterFourth(
    collector: FlowCollector<Resource<Any?>>,
    error: Throwable
) {
    collector.emit(Resource.Error(error.message ?: "Something went wrong"))
}
