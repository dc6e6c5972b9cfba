/*
 * Emits a caught throwable as Resource.Error, using a fixed fallback text when the throwable
 * carries no message.
 */
package app.callback

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class ChapterErrorEmitter {
     suspend fun invoke(
        flow: FlowCollector<Resource<Any?>>,
        error: Throwable
    ) {
        flow.emit(
            Resource.Error(error.message ?: "Something went wrong")
        )
    }
}
