/*
 * Emits a thrown error as an Error resource, falling back to fixed text when it carries no
 * message.
 */
package app.callback

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

// ========= ERROR HANDLERS =========
class OspErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>, error: Throwable) {
        collector.emit(Resource.Error<Any?>(error.message ?: "Something went wrong"))
    }
}
