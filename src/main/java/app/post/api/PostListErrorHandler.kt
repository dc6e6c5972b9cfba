/*
 * Emits an Error with the exception message, falling back to default text.
 */
package app.post.api

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any>>.postListErrorHandler(exception: Throwable) {
    emit(Resource.Error(exception.message ?: "Something went wrong"))
}
