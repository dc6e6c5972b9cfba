/*
 * Checks a report message locally with no server call: it emits Loading, then Success with the
 * message, or Error when offline or when the message is empty.
 */
package app.post.api

import app.core.AppUtils
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any>>.reportMessageCall(message: String) {
    emit(Resource.Loading())

    if (AppUtils.isNetworkAvailable()) {
        if (message.isNotEmpty())
            emit(Resource.Success(message, ""))
        else
            emit(Resource.Error("Something went wrong"))
    } else
        emit(Resource.Error("No Internet Connection"))
}
