/*
 * Emits one Resource.Error holding the throwable's message, falling back to a generic text when
 * null.
 */
package app.callback

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorResultEmitterThird(
    collector: FlowCollector<Resource<Any?>>,
    error: Throwable
) {
    collector.emit(Resource.Error(error.message ?: "Something went wrong"))
}
