package app.sync

import app.post.api.postListCall
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Runs the second page-range request and hands each result to [ResponseCallbackI1].
 */
class DeletePageContinuation(
    private val client: RangeViewModelM1,
    private val pageId: Int,
    private val pageSize: Int
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // ResponseCallbackI1 gets 2 here, while LoadPageContinuation and
        // RefreshPagesContinuation use 0 and 1. This suspends until the flow completes.
        flow<Resource<Any>> { postListCall(1, client.repository, pageId, pageSize, 0) }.catch { emit(Resource.Error(it.message ?: "Something went wrong")) }
            .collect(ResponseCallbackI1(client, 2))
    }
}
