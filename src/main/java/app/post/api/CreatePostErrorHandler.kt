/*
 * Emits a code-0 SocialError holding the exception message, or default text when it is null.
 */
package app.post.api

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any>>.createPostErrorHandler(exception: Throwable) {
    emit(Resource.SocialError(0, exception.message ?: "Something went wrong"))
}
