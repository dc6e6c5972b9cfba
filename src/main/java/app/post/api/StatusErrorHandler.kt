/*
 * Converts a caught throwable into one Resource.Error, taking its message or a fixed fallback text
 * when none is set.
 */
package app.post.api

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class StatusErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any?>>,
        error: Throwable
    ) {
        collector.emit(
            Resource.Error(
                error.message ?: "Something went wrong"
            )
        )
    }
}
